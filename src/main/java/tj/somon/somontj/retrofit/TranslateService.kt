/*
 * Downloads Android strings.xml translations as a raw body for a given API version and language.
 */
package tj.somon.somontj.retrofit

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

interface TranslateService {

    /**
     * The leading slash resolves the path from the host root, dropping any base-URL path.
     */
    @GET(value = "/media/app_translations/{api_version}/android/{lang}/strings.xml")
    fun translate(
        @Path(value = "api_version") aApiVersion: String,
        @Path(value = "lang") aLang: String
    ): Single<ResponseBody>
}
