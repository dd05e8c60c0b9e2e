package tj.somon.somontj.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import tj.somon.somontj.model.User;

/**
 * The Gson the network layer parses with: Users go through UserDeserializer.
 */
public final class Gsons {
	private Gsons() {
	}

	public static Gson createGson() {
		return new GsonBuilder()
				.registerTypeAdapter(User.class, new UserDeserializer())
				.create();
	}
}
