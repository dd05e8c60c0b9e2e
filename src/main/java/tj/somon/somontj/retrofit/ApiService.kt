/*
 * Declares the main Retrofit endpoints for adverts, the user's own adverts, images, rubrics,
 * cities, favourites, saved searches, profile, device and chat. Calls come back either as Call
 * objects the caller executes itself, or as RxJava Single and Completable values that send the
 * request on subscription. Response wrappers appear where the caller needs the status or headers
 * along with the body, and ResponseBody results leave parsing to the caller. Retrofit leaves null
 * @Query and @Part values out of the request.
 */
package tj.somon.somontj.retrofit

import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tj.somon.somontj.domain.remote.HistoryLogModel
import tj.somon.somontj.domain.favorites.searches.PostSearchModel
import tj.somon.somontj.domain.favorites.searches.PushActive
import tj.somon.somontj.domain.favorites.searches.SavedSearchResponse
import tj.somon.somontj.domain.remote.MyAdModel
import tj.somon.somontj.domain.remote.ProfileModel
import tj.somon.somontj.domain.remote.RecommendationPage
import tj.somon.somontj.model.BaseServerModel
import tj.somon.somontj.model.LiteAdsPage
import tj.somon.somontj.model.Suggested
import tj.somon.somontj.model.TopAdsPage
import tj.somon.somontj.model.advert.AdType
import tj.somon.somontj.model.advert.AdTypeInfo
import tj.somon.somontj.model.advert.SuggestCategoryResponse
import tj.somon.somontj.model.data.server.DeviceInfo
import tj.somon.somontj.model.data.server.response.CategoryResponse
import tj.somon.somontj.model.data.server.response.CountResponse
import tj.somon.somontj.model.data.server.response.CurrencyParams
import tj.somon.somontj.retrofit.request.AdCounter
import tj.somon.somontj.retrofit.request.Claim
import tj.somon.somontj.retrofit.request.FavoriteList
import tj.somon.somontj.retrofit.request.LogEvent
import tj.somon.somontj.retrofit.request.RemoveReason
import tj.somon.somontj.retrofit.request.Settings
import tj.somon.somontj.retrofit.request.Token
import tj.somon.somontj.retrofit.response.AccessToken
import tj.somon.somontj.retrofit.response.ApiSetting
import tj.somon.somontj.retrofit.response.DeleteResponse
import tj.somon.somontj.retrofit.response.FavoriteEntity
import tj.somon.somontj.retrofit.response.RestoreResponse
import tj.somon.somontj.retrofit.response.UploadedImage
import tj.somon.somontj.retrofit.response.UserSettings

/**
 * The main REST API, relative to AppCustomization.getBaseUrl(). String bodies and parts go out as
 * they are (raw JSON or text); other bodies are written by Gson.
 */
interface ApiService {

    // ---- adverts

    @GET("items/")
    fun getAdverts(@QueryMap query: Map<String, String>): Single<Response<LiteAdsPage>>

    /**
     * Takes the same kind of query map as getAdverts, but the body is parsed straight into a
     * TopAdsPage without the status.
     */
    @GET("items/top/")
    fun topAdverts(@QueryMap query: Map<String, String>): Single<TopAdsPage>

    @GET("items/premium/")
    fun premiumAdverts(@QueryMap query: Map<String, String>): Single<TopAdsPage>

    /**
     * ids goes out as one query value, so several ids must already be joined into one string.
     */
    @GET("items/")
    fun getAdvertsRx(@Query("ids") ids: String, @Query("page_size") pageSize: Int, @Query("mode") mode: String): Single<LiteAdsPage>

    /**
     * The user id fills the path segment, and a null count leaves the c parameter out.
     */
    @GET("items/user/{user}/")
    fun advertByUserRx(
        @Path("user") userId: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("mode") mode: String,
        @Query("c") count: Int?
    ): Single<LiteAdsPage>

    /** The count comes back in the response headers. */
    @GET("items/count/")
    fun countAdverts(
        @Query("rubric") rubric: Int?,
        @Query("city") cities: IntArray?,
        @Query("districts") districts: IntArray?,
        @Query("price_min") minPrice: BigDecimal?,
        @Query("price_max") maxPrice: BigDecimal?,
        @Query("q") search: String?,
        @Query("only_exchange") onlyExchange: Int?,
        @Query("business") businessType: String?,
        @Query("sw_lat") southWestLatitude: Double?,
        @Query("sw_lon") southWestLongitude: Double?,
        @Query("ne_lat") northEastLatitude: Double?,
        @Query("ne_lon") northEastLongitude: Double?
    ): Call<Void>

    /**
     * The same endpoint as getAdvertRx: this form returns a Call for the caller to run, and both
     * leave the raw body unparsed.
     */
    @GET("items/{id}/")
    fun getAdvert(@Path("id") id: Int): Call<ResponseBody>

    @GET("items/{id}/")
    fun getAdvertRx(@Path("id") id: Int): Single<ResponseBody>

    /**
     * A failed status reaches the Single as an HttpException, whose error body
     * BasePresenter.execute reads for the server's error text.
     */
    @POST("items/create/")
    fun createAdItemRx(@Body json: String): Single<ResponseBody>

    /**
     * Takes the same kind of JSON body as createAdItemRx but posts it to the validate path.
     */
    @POST("items/validate/")
    fun validateAdItem(@Body json: String): Single<ResponseBody>

    /**
     * Editing sends the advert id in the my/items path, unlike creation.
     */
    @PUT("my/items/{id}/")
    fun editAdItem(@Path("id") id: Int, @Body json: String): Single<ResponseBody>

    @POST("items/{id}/claim/")
    fun claim(@Path("id") id: Int, @Body claim: Claim): Call<ResponseBody>

    /**
     * Multipart request; a null part, including the file, is left out of the request.
     */
    @Multipart
    @POST("items/{id}/cv/")
    fun sendCV(
        @Path("id") id: Int,
        @Part("email") email: String?,
        @Part("phone") phone: String?,
        @Part("text") text: String?,
        @Part cvFile: MultipartBody.Part?
    ): Single<ResponseBody>

    @GET("my/items/{id}/recommendations/")
    fun recommendations(@Path("id") id: Int): Single<RecommendationPage>

    /**
     * The same POST as viewCountsRx: this form returns the raw body for direct execution, while
     * the Rx form parses a BaseServerModel reply.
     */
    @POST("items/view_counts/")
    fun viewCounts(@Body counter: AdCounter): Call<ResponseBody>

    @POST("items/view_counts/")
    fun viewCountsRx(@Body counter: AdCounter): Single<BaseServerModel>

    // ---- own adverts

    @GET("my/items/")
    fun myAdvertises(
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int,
        @Query("status") status: Int?,
        @Query("mode") mode: String,
        @Query("c") count: Int?
    ): Call<ResponseBody>

    @GET("my/items/{id}/")
    fun myAdvertRx(@Path("id") id: Int): Single<ResponseBody>

    /**
     * The same path as myAdvertRx, parsed into MyAdModel instead of a raw body.
     */
    @GET("my/items/{id}/")
    fun getMyAd(@Path("id") id: Int): Single<MyAdModel>

    /**
     * The JSON object in the body maps each status key to its count.
     */
    @GET("my/items/counts/")
    fun countsByStatusRx(): Single<Map<String, Int>>

    @POST("my/items/{id}/rise/")
    fun riseMyAd(@Path("id") id: Int): Call<ResponseBody>

    @POST("my/items/{id}/remove/")
    fun removeAdRx(@Path("id") id: Int, @Body reason: RemoveReason): Single<DeleteResponse>

    @POST("my/items/{id}/cancel_remove/")
    fun cancelRemovingAdRx(@Path("id") id: Int): Single<RestoreResponse>

    @POST("my/items/{id}/activate/")
    fun activateRx(@Path("id") id: Int, @Body reason: RemoveReason): Single<ResponseBody>

    /**
     * The same activate endpoint as activateRx, parsed as MyAdModel; both send a RemoveReason
     * body.
     */
    @POST("my/items/{id}/activate/")
    fun activateAd(@Path("id") id: Int, @Body reason: RemoveReason): Single<MyAdModel>

    @GET("my/items/{id}/history/")
    fun history(@Path("id") id: Int): Single<List<HistoryLogModel>>

    // ---- images

    @Multipart
    @POST("images/upload/")
    fun uploadImageRx(@Part("image") image: RequestBody): Single<UploadedImage>

    /**
     * Uses the same upload path as uploadImageRx, adding an is_flatplan query flag.
     */
    @Multipart
    @POST("images/upload/")
    fun uploadFloorPlanImage(@Part("image") image: RequestBody, @Query("is_flatplan") floorPlan: Boolean): Single<UploadedImage>

    /**
     * The chat room id goes into the path as a string.
     */
    @Multipart
    @POST("chat/{room}/images/")
    fun uploadChatImageRx(@Part("image") image: RequestBody, @Path("room") chatId: String): Single<UploadedImage>

    @GET("suggest/image/{id}/")
    fun suggestedByImage(@Path("id") imageId: Int, @QueryMap query: Map<String, String>): Single<List<Suggested>>

    // ---- rubrics

    @GET("rubrics/tree_v2/")
    fun getFullTree(): Single<Response<List<CategoryResponse>>>

    /**
     * The tree comes back as a raw body inside Response, so the caller checks the status and
     * parses the JSON itself.
     */
    @GET("rubrics/tree_light/")
    fun getLiteTree(): Single<Response<ResponseBody>>

    @GET("rubrics/type/{type}/")
    fun getSimpleItemsTreeByType(@Path("type") typeId: Int): Single<List<Suggested>>

    /**
     * Cities and districts each go out as one string value; a null value drops that filter.
     */
    @GET("rubrics/count/")
    fun itemsCount(@Query("cities") cities: String?, @Query("city_districts") districts: String?): Single<List<CountResponse>>

    @GET("suggest/text/")
    fun suggestedByText(@Query("q") query: String, @Query("rubric_type") rubricType: Int): Single<SuggestCategoryResponse>

    @GET("rubric_types/")
    fun rubricTypes(): Single<List<AdType>>

    @GET("rubric_types/{id}/")
    fun rubricTypeInfo(@Path("id") id: Int): Single<AdTypeInfo>

    // ---- cities

    @GET("cities/districts/")
    fun requestCityWithDistricts(): Call<ResponseBody>

    @GET("cities/districts/")
    fun requestCityWithDistrictsRx(): Single<ResponseBody>

    @GET("cities/")
    fun getCities(@Query("page_size") pageSize: Int): Call<ResponseBody>

    /**
     * page_size sets how many cities one page holds; the raw body is parsed by the caller.
     */
    @GET("cities/")
    fun getCitiesRx(@Query("page_size") pageSize: Int): Single<ResponseBody>

    // ---- favourites

    @GET("items/favorites/")
    fun favorites(@Query("page") page: Int, @Query("page_size") pageSize: Int, @Query("mode") mode: String): Single<LiteAdsPage>

    /**
     * all is sent as a number, not as a Boolean.
     */
    @GET("items/favorites/ids/")
    fun favoritesId(@Query("all") all: Int): Single<List<Int>>

    /**
     * The Response wrapper keeps the HTTP status, so a failed status is handed to the caller
     * instead of failing the Single.
     */
    @POST("items/favorites/add/")
    fun addToFavorites(@Body ids: FavoriteList): Single<Response<FavoriteEntity>>

    @POST("items/favorites/remove/")
    fun removeFavorites(@Body ids: FavoriteList): Single<Response<FavoriteEntity>>

    // ---- saved searches

    @GET("searches/")
    fun favoriteSearch(@Query("page_size") pageSize: Int): Single<SavedSearchResponse>

    /**
     * Completable reports only success or failure, and any response body is ignored.
     */
    @POST("searches/")
    fun saveSearches(@Body search: PostSearchModel): Completable

    /**
     * PATCH sends only the PushActive object for the search with this id.
     */
    @PATCH("searches/{id}/")
    fun switchNotification(@Path("id") id: Int, @Body pushActive: PushActive): Single<ResponseBody>

    @DELETE("searches/{id}/")
    fun deleteFavoriteSearch(@Path("id") id: Int): Completable

    /**
     * The search id goes into the path, and no body is sent.
     */
    @POST("searches/{id}/clean/")
    fun cleanFavoriteSearchNewAds(@Path("id") id: Int): Completable

    // ---- profile and settings

    @GET("profile/")
    fun profile(): Single<ProfileModel>

    /**
     * Every text field is an optional part; a null value leaves that part out, so only the given
     * fields are sent. logo is a ready-built file part.
     */
    @Multipart
    @POST("user/settings/")
    fun saveSettings(
        @Part("name") name: String?,
        @Part("email") email: String?,
        @Part("facebook") facebook: String?,
        @Part("company_name") companyName: String?,
        @Part("instagram") instagram: String?,
        @Part("legal_name") legalName: String?,
        @Part("ok") ok: String?,
        @Part("telegram") telegram: String?,
        @Part("viber") viber: String?,
        @Part("website") website: String?,
        @Part("whatsapp") whatsapp: String?,
        @Part("contact_phone") contactPhone: String?,
        @Part("disabled_notifications") disabledNotifications: IntArray?,
        @Part logo: MultipartBody.Part?
    ): Single<Response<Settings>>

    /**
     * Form-encoded, unlike the multipart settings call, with the name as its only field.
     */
    @FormUrlEncoded
    @POST("user/name/")
    fun saveUserName(@Field("name") name: String): Single<Response<Settings>>

    @GET("user/settings/")
    fun userSettings(): Single<UserSettings>

    @GET("settings/")
    fun getAPISettingsRx(): Single<ApiSetting>

    @GET("currency/")
    fun currencyRx(): Single<List<CurrencyParams>>

    // ---- device, push and chat

    @GET("devices/")
    fun getDeviceInfo(): Single<DeviceInfo>

    /**
     * The device id is a String path value here, while the other ids in this interface are Int.
     */
    @PUT("devices/{id}/")
    fun updateDeviceInfoRx(@Path("id") id: String, @Body deviceInfo: DeviceInfo): Single<DeviceInfo>

    @POST("devices/token/")
    fun sendToken(@Body token: Token): Call<ResponseBody>

    /**
     * Deletion is a POST to its own path rather than an HTTP DELETE, and it sends the same Token
     * body as sendToken.
     */
    @POST("devices/token/delete/")
    fun deleteToken(@Body token: Token): Single<ResponseBody>

    /**
     * Returns a Call, so the caller runs it and reads the AccessToken from the parsed body.
     */
    @GET("chat/token/")
    fun chatToken(): Call<AccessToken>

    /**
     * The LogEvent is sent as the body; the Completable reports only success or failure.
     */
    @POST("events/")
    fun logEvent(@Body event: LogEvent): Completable
}
