/*
 * Sends events to the Mindbox SDK as named async operations with a JSON body. logEvent picks a
 * builder by event name to turn the event's flat parameters into a nested map. It writes that map
 * to a string with a small hand-made JSON writer and passes the string to
 * Mindbox.executeAsyncOperation. Both canLog and logEvent read the isMaestraEnabled preference.
 * Most builders identify the customer through userDetection, which prefers the stored profile id
 * over the device id. All generated keys start with FIELD_PREFIX.
 */
package tj.somon.somontj.statistic

import android.content.Context
import cloud.mindbox.mobile_sdk.Mindbox
import com.syverix.core.network.providers.DeviceIdProvider
import javax.inject.Inject
import javax.inject.Singleton
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.utils.AppSettings

@Singleton
class MindboxAnalytics @Inject constructor(
    private val context: Context,
    private val deviceIdProvider: DeviceIdProvider,
    private val prefManager: PrefManager,
) : AnalyticsTracker {

    override val trackerType: AnalyticsType get() = AnalyticsType.MINDBOX

    /**
     * The preference must be on. When the user is signed in, the two favorites events are refused
     * and every other name passes. Example: signed in, "Pin.Share" gives true,
     * "Pin.AddToFavorites" gives false.
     */
    override fun canLog(event: Event): Boolean {
        return prefManager.isMaestraEnabled && (!prefManager.isSingIn ||
                !(event.eventName == "Pin.AddToFavorites"
                        || event.eventName == "Pin.RemoveFromFavorites"))
    }

    override fun logEvent(event: Event) {
        // The preference is checked again here, so a call that skips canLog still sends nothing
        // while it is off.
        if (prefManager.isMaestraEnabled) {
            val mindboxParams = buildMindboxParams(event)
            // An empty map gives an empty string instead of "{}". A failure while serializing also
            // gives an empty string.
            val jsonString = if (mindboxParams.isNotEmpty()) {
                convertParamsToJson(mindboxParams)
            } else ""
            Mindbox.executeAsyncOperation(context, event.eventName, jsonString)
        }
    }

    /**
     * The device id is read once per call and passed to the chosen builder. Names not listed send
     * the event's own parameters unchanged, which are then serialized as they are.
     */
    private fun buildMindboxParams(event: Event): Map<String, Any?> {
        val deviceId = deviceIdProvider.getDeviceId()
        val params = event.param
        return when (event.eventName) {
            "Pin.AddToFavorites" -> buildAddToFavoritesParams(params, deviceId)
            "Pin.RemoveFromFavorites" -> buildRemoveFromFavoritesParams(params, deviceId)
            "Pin.BeginAdPost" -> buildBeginAdPostParams(params, deviceId)
            "Pin.Authorize" -> buildAuthorizeParams(params, deviceId)
            "Pin.Call", "Pin.Wapp", "Pin.Write" -> buildContactParams(params, deviceId)
            "Pin.ViewAdvert" -> buildViewAdvertParams(params, deviceId)
            "Pin.Share" -> buildShareParams(params, deviceId)
            "Pin.BeginForm" -> buildFormParams(params, deviceId)
            "Pin.SendForm" -> buildFormParams(params, deviceId)
            "Pin.BeginCV" -> buildCVParams(params, deviceId)
            "Pin.SendCV" -> buildCVParams(params, deviceId)
            "Pin.ViewCategory" -> buildViewCategoryParams(params, deviceId)
            "Pin.ShowOnMap" -> buildMapParams(params, deviceId)
            "Pin.Askwire" -> buildAskWireParams(params, deviceId)
            "Pin.ClickDelivery" -> buildDeliveryParams(params, deviceId)
            "Pin.ViewAdvertAuth" -> buildViewAdvertAuthParams(params, deviceId)
            else -> params
        }
    }

    /**
     * Entries are joined with commas in the map's iteration order. Strings and unknown types are
     * quoted through their toString, numbers and booleans are written bare, and nested maps go
     * through convertMapToJson. Any exception while building makes the whole result an empty
     * string. Example: mapOf("a" to 1, "b" to null) gives {"a":1,"b":null}.
     */
    private fun convertParamsToJson(params: Map<String, Any?>): String {
        return try {
            buildString {
                append("{")
                params.entries.forEachIndexed { index, (key, value) ->
                    if (index > 0) append(",")
                    append("\"$key\":")
                    when (value) {
                        is String -> append("\"$value\"")
                        is Number -> append(value)
                        is Boolean -> append(value)
                        is Map<*, *> -> append(convertMapToJson(value))
                        null -> append("null")
                        else -> append("\"$value\"")
                    }
                }
                append("}")
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Uses the same value rules, recursing into nested maps and writing keys through toString. It
     * has no catch of its own, so an exception reaches the try in convertParamsToJson.
     */
    private fun convertMapToJson(map: Map<*, *>): String {
        return buildString {
            append("{")
            map.entries.forEachIndexed { index, (key, value) ->
                if (index > 0) append(",")
                append("\"$key\":")
                when (value) {
                    is String -> append("\"$value\"")
                    is Number -> append(value)
                    is Boolean -> append(value)
                    is Map<*, *> -> append(convertMapToJson(value))
                    null -> append("null")
                    else -> append("\"$value\"")
                }
            }
            append("}")
        }
    }

    /**
     * Reads "price" and "advertId". The customer comes from userDetection, so the deviceId
     * argument is not used.
     */
    private fun buildViewAdvertParams(
        params: Map<String, Any?>,
        deviceId: String?,
    ): Map<String, Any?> {
        return mapOf(
            "viewProduct" to mapOf(
                "price" to params["price"],
                "product" to mapOf(
                    "ids" to mapOf("${FIELD_PREFIX}Advert" to params["advertId"])
                )
            ),
            "customer" to mapOf("ids" to mapOf(userDetection()))
        )
    }

    /**
     * Unlike buildViewAdvertParams, the customer ids carry both the device id and the "userID"
     * parameter, whatever the stored profile id is.
     */
    private fun buildViewAdvertAuthParams(
        params: Map<String, Any?>,
        deviceId: String?,
    ): Map<String, Any?> {
        return mapOf(
            "viewProduct" to mapOf(
                "price" to params["price"],
                "product" to mapOf(
                    "ids" to mapOf("${FIELD_PREFIX}Advert" to params["advertId"])
                )
            ),
            "customer" to mapOf(
                "ids" to mapOf(
                    "${FIELD_PREFIX}AppDeviceID" to deviceId,
                    "${FIELD_PREFIX}UserID" to params["userID"]
                )
            )
        )
    }

    /**
     * The "categoryId" parameter is placed under the pinAdvert key of the category ids.
     */
    private fun buildViewCategoryParams(
        params: Map<String, Any?>,
        deviceId: String?,
    ): Map<String, Any?> {
        return mapOf(
            "customer" to mapOf("ids" to mapOf(userDetection())),
            "viewProductCategory" to mapOf(
                "productCategory" to mapOf(
                    "ids" to mapOf("${FIELD_PREFIX}Advert" to params["categoryId"])
                )
            )
        )
    }

    /**
     * Adding and removing favorites build the same shape under different operation keys, both
     * reading "pricePerItem" and "advertId".
     */
    private fun buildAddToFavoritesParams(
        params: Map<String, Any?>,
        deviceId: String?,
    ): Map<String, Any?> {
        return mapOf(
            "addProductToList" to mapOf(
                "pricePerItem" to params["pricePerItem"],
                "product" to mapOf(
                    "ids" to mapOf("${FIELD_PREFIX}Advert" to params["advertId"])
                )
            ),
            "customer" to mapOf("ids" to mapOf(userDetection()))

        )
    }

    private fun buildRemoveFromFavoritesParams(
        params: Map<String, Any?>,
        deviceId: String?,
    ): Map<String, Any?> {
        return mapOf(
            "removeProductFromList" to mapOf(
                "pricePerItem" to params["pricePerItem"],
                "product" to mapOf(
                    "ids" to mapOf("${FIELD_PREFIX}Advert" to params["advertId"])
                )
            ),
            "customer" to mapOf("ids" to mapOf(userDetection()))
        )
    }

    /**
     * Every event parameter becomes a custom field, with the prefix joined straight onto its key
     * and the value unchanged. Example: "step" becomes "pinstep".
     */
    private fun buildBeginAdPostParams(
        params: Map<String, Any?>,
        deviceId: String?,
    ): Map<String, Any?> {
        return mapOf(
            "customer" to mapOf("ids" to mapOf(userDetection())),
            "customerAction" to mapOf(
                "customFields" to params.mapKeys { FIELD_PREFIX + it.key })
        )
    }

    /**
     * Sends both ids at once. A missing "userID" or a null device id is written as JSON null.
     * Example: userID 7 and device "abc" give
     * {"customer":{"ids":{"pinUserID":7,"pinAppDeviceID":"abc"}}}.
     */
    private fun buildAuthorizeParams(
        params: Map<String, Any?>,
        deviceId: String?,
    ): Map<String, Any?> {
        return mapOf(
            "customer" to mapOf(
                "ids" to mapOf(
                    "${FIELD_PREFIX}UserID" to params["userID"],
                    "${FIELD_PREFIX}AppDeviceID" to deviceId
                )
            )
        )
    }

    /**
     * Shared by Pin.Call, Pin.Wapp and Pin.Write. The product block reads "advertId" while the
     * custom fields read "advertID". Map lookups are case-sensitive, so these are two separate
     * parameters.
     */
    private fun buildContactParams(
        params: Map<String, Any?>,
        deviceId: String?,
    ): Map<String, Any?> {
        return mapOf(
            "addProductToList" to mapOf(
                "pricePerItem" to params["pricePerItem"],
                "product" to mapOf(
                    "ids" to mapOf("${FIELD_PREFIX}Advert" to params["advertId"])
                )
            ),
            "customer" to mapOf("ids" to mapOf(userDetection())),
            "customerAction" to mapOf(
                "customFields" to mapOf(
                    "${FIELD_PREFIX}AdvertID" to params["advertID"],
                    "${FIELD_PREFIX}SellerID" to params["sellerID"]
                )
            )
        )
    }

    /**
     * The share, form, CV, map, ask-wire and delivery builders all produce this customer plus
     * custom-fields shape from "advertID" and "sellerID". A missing parameter becomes null in the
     * JSON.
     */
    private fun buildShareParams(
        params: Map<String, Any?>,
        deviceId: String?,
    ): Map<String, Any?> {
        return mapOf(
            "customer" to mapOf("ids" to mapOf(userDetection())),
            "customerAction" to mapOf(
                "customFields" to mapOf(
                    "${FIELD_PREFIX}AdvertID" to params["advertID"],
                    "${FIELD_PREFIX}SellerID" to params["sellerID"]
                )
            )
        )
    }

    private fun buildFormParams(
        params: Map<String, Any?>,
        deviceId: String?,
    ): Map<String, Any?> {
        return mapOf(
            "customer" to mapOf("ids" to mapOf(userDetection())),
            "customerAction" to mapOf(
                "customFields" to mapOf(
                    "${FIELD_PREFIX}AdvertID" to params["advertID"],
                    "${FIELD_PREFIX}SellerID" to params["sellerID"]
                )
            )
        )
    }

    private fun buildCVParams(
        params: Map<String, Any?>,
        deviceId: String?,
    ): Map<String, Any?> {
        return mapOf(
            "customer" to mapOf("ids" to mapOf(userDetection())),
            "customerAction" to mapOf(
                "customFields" to mapOf(
                    "${FIELD_PREFIX}AdvertID" to params["advertID"],
                    "${FIELD_PREFIX}SellerID" to params["sellerID"]
                )
            )
        )
    }

    private fun buildMapParams(
        params: Map<String, Any?>,
        deviceId: String?,
    ): Map<String, Any?> {
        return mapOf(
            "customer" to mapOf("ids" to mapOf(userDetection())),
            "customerAction" to mapOf(
                "customFields" to mapOf(
                    "${FIELD_PREFIX}AdvertID" to params["advertID"],
                    "${FIELD_PREFIX}SellerID" to params["sellerID"]
                )
            )
        )
    }

    private fun buildAskWireParams(
        params: Map<String, Any?>,
        deviceId: String?,
    ): Map<String, Any?> {
        return mapOf(
            "customer" to mapOf("ids" to mapOf(userDetection())),
            "customerAction" to mapOf(
                "customFields" to mapOf(
                    "${FIELD_PREFIX}AdvertID" to params["advertID"],
                    "${FIELD_PREFIX}SellerID" to params["sellerID"]
                )
            )
        )
    }

    private fun buildDeliveryParams(
        params: Map<String, Any?>,
        deviceId: String?,
    ): Map<String, Any?> {
        return mapOf(
            "customer" to mapOf("ids" to mapOf(userDetection())),
            "customerAction" to mapOf(
                "customFields" to mapOf(
                    "${FIELD_PREFIX}AdvertID" to params["advertID"],
                    "${FIELD_PREFIX}SellerID" to params["sellerID"]
                )
            )
        )
    }

    /**
     * Returns a single customer id. It is the stored profile id as a string when it differs from
     * AppSettings.NO_PROFILE_ID, otherwise the device id with null replaced by an empty string.
     * Example: profile id 42 gives "pinUserID" to "42".
     */
    private fun userDetection(): Pair<String, String> {
        return if (prefManager.getProfileId() != AppSettings.NO_PROFILE_ID) {
            "${FIELD_PREFIX}UserID" to prefManager.getProfileId().toString()
        } else {
            "${FIELD_PREFIX}AppDeviceID" to (deviceIdProvider.getDeviceId().orEmpty())
        }
    }

    companion object {
        /**
         * Evaluated once, giving "pin". Builders append suffixes such as "UserID" to form keys
         * like "pinUserID".
         */
        private val FIELD_PREFIX = "Pin".lowercase()
    }
}
