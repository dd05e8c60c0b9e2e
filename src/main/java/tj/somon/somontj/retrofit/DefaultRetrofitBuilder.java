package tj.somon.somontj.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit set up for the app's services: Rx call adapters and Gson (Gsons.createGson()), with
 * String bodies and parts sent as they are, as the callers hand over ready JSON or plain text, and a
 * String answer (the JCC payment form's HTML) read as it is.
 */
final class DefaultRetrofitBuilder {
	private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
	private static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");

	private DefaultRetrofitBuilder() {
	}

	static Retrofit.Builder create(String aServer) {
		return new Retrofit.Builder()
				.baseUrl(aServer)
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.addConverterFactory(new StringBodyConverterFactory())
				.addConverterFactory(GsonConverterFactory.create(Gsons.createGson()));
	}

	private static final class StringBodyConverterFactory extends Converter.Factory {
		@Override
		public Converter<?, RequestBody> requestBodyConverter(Type aType, Annotation[] aParameterAnnotations,
															   Annotation[] aMethodAnnotations, Retrofit aRetrofit) {
			if (aType != String.class) {
				return null;
			}
			boolean part = false;
			for (Annotation annotation : aParameterAnnotations) {
				part |= annotation instanceof retrofit2.http.Part;
			}
			MediaType type = part ? TEXT : JSON;
			return (Converter<String, RequestBody>) value -> RequestBody.create(value, type);
		}

		@Override
		public Converter<ResponseBody, ?> responseBodyConverter(Type aType, Annotation[] aAnnotations, Retrofit aRetrofit) {
			return aType == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
		}
	}
}
