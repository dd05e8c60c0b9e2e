/*
 * Static entry points that turn app actions into HTTP calls. Each call builds a fresh ApiService
 * or PaymentApiService through RetrofitApiClient, using the stored token as it is at that moment.
 * Most methods return an unstarted Single or Call, so the caller decides the thread and when the
 * request runs; activateRx and orderService also subscribe on Schedulers.io(). countAdvertises is
 * the one path that shapes its input: its arguments pass through AdvertQueryParameters, which
 * turns empty or non-positive values into null. Its filter multimap goes to the client, which
 * appends it to the request as query parameters. City loading picks its endpoint from build flags
 * through hasDistricts.
 */
package tj.somon.somontj.retrofit;

import androidx.annotation.Nullable;

import com.google.common.base.Strings;
import com.google.common.collect.HashMultimap;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import tj.somon.somontj.BuildConfig;
import tj.somon.somontj.retrofit.request.AdCounter;
import tj.somon.somontj.retrofit.request.Claim;
import tj.somon.somontj.retrofit.request.FavoriteList;
import tj.somon.somontj.retrofit.request.OrderTariff;
import tj.somon.somontj.retrofit.request.RemoveReason;
import tj.somon.somontj.retrofit.request.Settings;
import tj.somon.somontj.retrofit.request.Token;
import tj.somon.somontj.retrofit.response.AccessToken;
import tj.somon.somontj.retrofit.response.ApiSetting;
import tj.somon.somontj.retrofit.response.FavoriteEntity;
import tj.somon.somontj.retrofit.response.OrderTariffResponse;
import tj.somon.somontj.retrofit.response.UserSettings;
import tj.somon.somontj.ui.filter.MapRegion;
import tj.somon.somontj.ui.listing.AdListMVP;
import tj.somon.somontj.utils.AppSettings;

@Deprecated
public class Requests {
	public static final String ORDERING_NEWEST = "newest";
	public static final String ORDERING_CHEAPEST = "cheapest";
	public static final String ORDERING_EXPENSIVE = "expensive";

	public static final int CLOSURE_REASON_SOLD_ON_SITE = 1;
	public static final int CLOSURE_REASON_SOLD_ON_ANOTHER_SERVICE = 2;
	public static final int CLOSURE_REASON_CHANGED_MY_MIND = 3;
	public static final int CLOSURE_REASON_OTHER_REASON = 4;

	private static final String LIST_LOADING_LITE_MODE = "light";

	/**
	 * Private constructor, so the class is used only through its static methods.
	 */
	private Requests() {
	}

	public static Single<ResponseBody> createAdRx(String aJsonObject) {
		// The token is read once here and captured by the service, so a token saved after this
		// call is not seen by the returned Single.
		return apiService(getToken()).createAdItemRx(aJsonObject);
	}

	public static Single<ResponseBody> validateAdItem(String aJsonObject) {
		return apiService(getToken()).validateAdItem(aJsonObject);
	}

	public static Single<ResponseBody> editAdvert(int aAdId, String aJsonObject) {
		return apiService(getToken()).editAdItem(aAdId, aJsonObject);
	}

	public static Call<ResponseBody> getAdvert(int aAdId) {
		return apiService(getToken()).getAdvert(aAdId);
	}

	public static Single<ResponseBody> getAdvertRx(int aAdId) {
		return apiService(getToken()).getAdvertRx(aAdId);
	}

	public static Single<ApiSetting> apiSettingsRx() {
		return apiService(getToken()).getAPISettingsRx();
	}

	public static Call<ResponseBody> cities() {
		// If any second geo level flag is on, cities are requested together with their districts;
		// otherwise the plain city list is requested.
		if (hasDistricts()) {
			return createCityWithDistrictsCall();
		} else {
			return createCitiesCall();
		}
	}

	public static Single<ResponseBody> citiesRx() {
		if (hasDistricts()) {
			return createCityWithDistrictsRx();
		} else {
			return createCitiesRx();
		}
	}

	public static Single<Response<Settings>> saveSettings(Settings aSettings, File aBitmapData) {
		ApiService service = apiService(getToken());
		MultipartBody.Part image = null;
		if (aBitmapData != null){
			RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), aBitmapData);
			image = MultipartBody.Part.createFormData("logo", aBitmapData.getName(), imageBody);
		}
		// The fields are positional arguments, so their order here must match the parameter order
		// of ApiService.saveSettings, with the optional logo last.
		return service.saveSettings(
			aSettings.getName(),
			aSettings.getEmail(),
			aSettings.getFacebook(),
			aSettings.getCompany_name(),
			aSettings.getInstagram(),
			aSettings.getLegal_name(),
			aSettings.getOk(),
			aSettings.getTelegram(),
			aSettings.getViber(),
			aSettings.getWebsite(),
			aSettings.getWhatsapp(),
			aSettings.getContact_phone(),
			aSettings.getDisabled_notifications(),
			image
		);
	}

	public static Single<Response<Settings>> saveUserName(String aUserName) {
		return apiService(getToken()).saveUserName(aUserName);
	}

	public static Single<ResponseBody> sendCV(int aAdId, String aPhone, String aEmail, String aText, File aBitmapData) {
		ApiService service = apiService(getToken());
		MultipartBody.Part cvFile = null;
		if (aBitmapData != null){
			RequestBody fileBody = RequestBody.create(MediaType.parse("file/*"), aBitmapData);
			cvFile = MultipartBody.Part.createFormData("cv_file", aBitmapData.getName(), fileBody);
		}
		return service.sendCV(aAdId, aEmail, aPhone, aText, cvFile);
	}

	public static Single<UserSettings> userSettings() {
		return apiService(getToken())
			.userSettings();
	}

	public static Call<Void> countAdvertises(@Nullable Integer aRubric,
	                                         @Nullable int[] aCityIds,
	                                         @Nullable int[] aDistrictsIds,
	                                         BigDecimal aMinPrice,
	                                         BigDecimal aMaxPrice,
	                                         String aSearchString,
	                                         AdListMVP.BusinessType aBusinessType,
	                                         boolean aOnlyExchange,
	                                         HashMultimap<String, String> aFiltersData,
	                                         @Nullable MapRegion aMapRegion) {
		// Normalizes the filters before use: empty city or district arrays, non-positive prices
		// and empty search text become null, the only-exchange flag becomes 1 or null, and the
		// business type becomes a string or null.
		AdvertQueryParameters queryParams =
			new AdvertQueryParameters(aMinPrice, aMaxPrice, aSearchString, aOnlyExchange, aBusinessType, aFiltersData)
				.invoke(aCityIds, aDistrictsIds);

		RetrofitApiClient apiClient = new RetrofitApiClient();
		// A client built with the filter multimap appends every key/value pair to the request URL
		// as query parameters, next to the named arguments below. Without a map region, all four
		// bounding coordinates are null.
		return apiClient.createService(ApiService.class, Requests::getToken, queryParams.getHashMultimap())
			.countAdverts(aRubric,
				queryParams.getCity(),
				queryParams.getDistricts(),
				queryParams.getMinPrice(),
				queryParams.getMaxPrice(),
				queryParams.getSearchString(),
				queryParams.getOnlyExchange(),
				queryParams.getBusinessType(),
				aMapRegion == null ? null : aMapRegion.getSouthWestLatitude(),
				aMapRegion == null ? null : aMapRegion.getSouthWestLongitude(),
				aMapRegion == null ? null : aMapRegion.getNorthEastLatitude(),
				aMapRegion == null ? null : aMapRegion.getNorthEastLongitude());
	}

	public static Call<ResponseBody> claim(int aAdvertId, Claim aClaim) {
		return apiService(getToken()).claim(aAdvertId, aClaim);
	}

	public static Single<ResponseBody> activateRx(int aAdvertId, Integer aClosureReason, String aClosureReasonDescription) {
		// Wraps the closure reason and its description into one RemoveReason body; the Single
		// subscribes on the io scheduler, so callers need not pick a thread for the request.
		return apiService(getToken())
			.activateRx(aAdvertId, new RemoveReason(aClosureReason, aClosureReasonDescription))
			.subscribeOn(Schedulers.io());
	}

	/**
	 * Varargs let one or many advert ids go in a single FavoriteList body; removeFavorite builds
	 * the same kind of body.
	 */
	public static Single<Response<FavoriteEntity>> addFavorite(int... adId) {
		return apiService(getToken()).addToFavorites(new FavoriteList(adId));
	}

	public static Single<List<Integer>> favoriteIds() {
		return apiService(getToken()).favoritesId(1);
	}

	public static Single<Response<FavoriteEntity>> removeFavorite(int... adId) {
		return apiService(getToken()).removeFavorites(new FavoriteList(adId));
	}

	public static Call<ResponseBody> myAdvertises(int aPageSize, int aPage, Integer aStatus, Integer aCount) {
		// Always requests the list in "light" mode; aStatus and aCount are passed through as
		// given.
		return apiService(getToken()).myAdvertises(aPageSize, aPage, aStatus, LIST_LOADING_LITE_MODE, aCount);
	}

	public static Single<ResponseBody> myAdvertiseRx(int aAdvertId) {
		return apiService(getToken()).myAdvertRx(aAdvertId);
	}

	public static Call<ResponseBody> riseMyAdvertise(int id) {
		return apiService(getToken()).riseMyAd(id);
	}

	public static Call<ResponseBody> viewCounters(AdCounter aAdCounter) {
		return apiService(getToken()).viewCounts(aAdCounter);
	}

	@Deprecated
	public static Single<OrderTariffResponse> orderService(String aSlug, int aidPublication, long aIdTariff) {
		// Goes to the payments base URL rather than the main API, and subscribes on the io
		// scheduler.
		return paymentService().orderSlug(aSlug, aidPublication, new OrderTariff(aIdTariff))
			.subscribeOn(Schedulers.io());
	}

	public static Call<ResponseBody> payments() {
		return paymentService().payments();
	}

	public static Call<ResponseBody> cancelPayment(long aIdPayment) {
		return paymentService().cancelPayment(aIdPayment);
	}

	public static Call<ResponseBody> sendToken(String aToken) {
		return apiService(getToken()).sendToken(new Token(aToken));
	}

	public static Single<ResponseBody> deleteToken(String aToken) {
		return apiService(getToken()).deleteToken(new Token(aToken));
	}

	public static Call<AccessToken> chatToken() {
		return apiService(getToken()).chatToken();
	}

	public static Single<Map<String, Integer>> countsByStatusRx() {
		return apiService(getToken()).countsByStatusRx();
	}

	/**
	 * Payment services use the payments base URL and read the token through the Requests::getToken
	 * reference instead of a captured value.
	 */
	public static PaymentApiService paymentService() {
		RetrofitApiClient apiClient = new RetrofitApiClient();
		return apiClient.createPayService(PaymentApiService.class, Requests::getToken);
	}

	/**
	 * The given token is captured as a fixed value, unlike paymentService, which reads the stored
	 * token through a method reference.
	 */
	public static ApiService apiService(String aToken) {
		RetrofitApiClient apiClient = new RetrofitApiClient();
		return apiClient.createService(ApiService.class, () -> aToken);
	}

	public static ApiService getApiService() {
		return apiService(getToken());
	}

	private static String getToken() {
		return AppSettings.getToken();
	}

	public static boolean hasDistricts() {
		// True when any of the four second geo level build flags is on; cities and citiesRx use it
		// to choose the districts endpoint.
		return BuildConfig.VIEW_SECOND_GEO_LEVEL
			|| BuildConfig.START_SECOND_GEO_LEVEL
			|| BuildConfig.FILTER_SECOND_GEO_LEVEL
			|| BuildConfig.CREATE_AD_SECOND_GEO_LEVEL;
	}

	private static Call<ResponseBody> createCityWithDistrictsCall() {
		return apiService(getToken()).requestCityWithDistricts();
	}

	private static Call<ResponseBody> createCitiesCall() {
		return apiService(getToken()).getCities(10000);
	}

	private static Single<ResponseBody> createCityWithDistrictsRx() {
		return apiService(getToken()).requestCityWithDistrictsRx();
	}

	private static Single<ResponseBody> createCitiesRx() {
		return apiService(getToken()).getCitiesRx(10000);
	}

	/**
	 * Mutable holder that countAdvertises fills in two steps. The constructor stores prices,
	 * search text, exchange flag, business type and the filter multimap; invoke then adds city and
	 * district ids and normalizes the values.
	 */
	private static class AdvertQueryParameters {
		@Nullable
		private int[] mCity = null;
		@Nullable
		private int[] mDistricts;
		private BigDecimal mMinPrice;
		private BigDecimal mMaxPrice;
		private String mSearchString;
		private String mBusinessType;
		private Integer mOnlyExchange;
		private HashMultimap<String, String> mHashMultimap;

		AdvertQueryParameters(BigDecimal aMinPrice, BigDecimal aMaxPrice, String aSearchString, boolean aOnlyExchange, AdListMVP.BusinessType aBusinessType, HashMultimap<String, String> aMultiFiltersData) {
			this.mMinPrice = aMinPrice;
			this.mMaxPrice = aMaxPrice;
			this.mSearchString = aSearchString;
			// Only a true flag becomes a value, 1; false becomes null.
			this.mOnlyExchange = aOnlyExchange ? 1 : null;
			this.mHashMultimap = aMultiFiltersData;


			// BUSINESS maps to "business", PRIVATE to "not_business", and anything else, including
			// null, to null. Calling equals on the enum constant keeps a null argument from
			// throwing.
			if (AdListMVP.BusinessType.BUSINESS.equals(aBusinessType)) {
				mBusinessType = "business";
			} else if (AdListMVP.BusinessType.PRIVATE.equals(aBusinessType)) {
				mBusinessType = "not_business";
			} else {
				mBusinessType = null;
			}
		}

		public String getBusinessType() {
			return mBusinessType;
		}

		public Integer getOnlyExchange() {
			return mOnlyExchange;
		}

		@Nullable
		public int[] getCity() {
			return mCity;
		}

		@Nullable
		public int[] getDistricts() {
			return mDistricts;
		}

		public HashMultimap<String, String> getHashMultimap() {
			return mHashMultimap;
		}

		BigDecimal getMaxPrice() {
			return mMaxPrice;
		}

		BigDecimal getMinPrice() {
			return mMinPrice;
		}

		String getSearchString() {
			return mSearchString;
		}

		/**
		 * Call once after construction; it returns this so it chains onto the constructor. An
		 * empty array counts as no selection: cities {} leave mCity null and districts {} leave
		 * mDistricts null, while {5} is kept as is.
		 */
		AdvertQueryParameters invoke(@Nullable int[] aCityIds, @Nullable int[] aDistrictsIds) {
			if (aCityIds != null && aCityIds.length > 0) {
				mCity = aCityIds;
			}
			// mDistricts is cleared before the check, unlike mCity, so an empty or null argument
			// always leaves it null.
			mDistricts = null;
			if (aDistrictsIds != null && aDistrictsIds.length > 0) {
				mDistricts = aDistrictsIds;
			}

			invokeParam();
			return this;
		}

		// Drops non-positive prices and empty search text so they are not sent as query parameters
		private void invokeParam() {
			// Example: min 0 and max 500 become min null and max 500. compareTo ignores scale, so
			// 0.00 also counts as zero and is dropped.
			mMaxPrice = mMaxPrice != null && mMaxPrice.compareTo(BigDecimal.ZERO) > 0 ? mMaxPrice : null;
			mMinPrice = mMinPrice != null && mMinPrice.compareTo(BigDecimal.ZERO) > 0 ? mMinPrice : null;
			mSearchString = Strings.emptyToNull(mSearchString);
		}
	}
}
