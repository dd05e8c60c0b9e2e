/*
 * Turns server responses and stored Room and Realm records into the app's category, advert, user
 * and image models, and adds small helpers for Android views, menus and text fields. Remote
 * adverts reach the screens through toViewModel, toLiteAd or toAdItem, which hand their users to
 * toViewModel, toEntity or toAuthor. Date strings pass through the private parseDate, which turns
 * empty or unparseable text into null instead of failing. toLiteAd also reads favourites and opens
 * a Realm to mark viewed adverts, so it does more than copy fields. Price text becomes a
 * BigDecimal, or null when it is missing or empty.
 */
package tj.somon.somontj.model.interactor

import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.forEach
import io.realm.RealmList
import java.lang.reflect.Modifier
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import tj.somon.somontj.BuildConfig
import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.Advert
import tj.somon.somontj.domain.entity.Control
import tj.somon.somontj.domain.entity.SyverixImage
import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.domain.entity.UserViewModel
import tj.somon.somontj.domain.remote.AdModel
import tj.somon.somontj.domain.remote.CustomFieldsRemote
import tj.somon.somontj.domain.remote.ImagesModel
import tj.somon.somontj.domain.remote.MyAdModel
import tj.somon.somontj.domain.remote.MyAdvertRemote
import tj.somon.somontj.domain.remote.UserRemote
import tj.somon.somontj.favorite.Favorites
import tj.somon.somontj.helper.ApiConverter
import tj.somon.somontj.helper.SingleClickListener
import tj.somon.somontj.model.AdAttributeDescription
import tj.somon.somontj.model.AdImage
import tj.somon.somontj.model.AdItem
import tj.somon.somontj.model.AppCustomization
import tj.somon.somontj.model.Author
import tj.somon.somontj.model.CustomFields
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.User
import tj.somon.somontj.model.ViewType
import tj.somon.somontj.model.Viewed
import tj.somon.somontj.model.data.room.CategoryEntity
import tj.somon.somontj.model.data.room.CategoryLiteEntity
import tj.somon.somontj.model.data.server.response.CategoryLiteResponse
import tj.somon.somontj.model.data.server.response.CategoryResponse
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.ui.filter.AdFilter

/**
 * Builds a new filter through the builder. Only the city list is wrapped in a fresh ArrayList
 * here, so adding or removing cities on the clone leaves the original's list alone; the other
 * values are passed to the builder as they are.
 */
fun AdFilter.clone(): AdFilter {
    return AdFilter.Builder()
        .withCategory(category)
        .withMaxPrice(maxPrice)
        .withMinPrice(minPrice)
        .withBusinessType(businessType)
        .withOnlyExchange(isOnlyExchange)
        .withSearchString(searchString)
        .withQueryParams(queryParams)
        .withOrder(order)
        .withCoordinate(mapRegion)
        .withCities(ArrayList(cities))
        .build()
}

/**
 * The available view types are spread into a new ArrayList. The features value is set after
 * construction, stored as the string form of the response's features.
 */
fun CategoryResponse.toRoomCategory(serverOrder: Int, parent: Int?): CategoryEntity =
    CategoryEntity(
        id, name = name, slug, path, image, adverts_count,
        auto_title, allow_free_stuff, free_stuff_rubric, price_required, is_job_rubric,
        serverOrder, parent, view_types.default, arrayListOf(*view_types.available.toTypedArray()),
        rootParentId = rootParentId, isDeliveryRubric = isDeliveryRubric,
        isVirtualTourRubric = isVirtualTourRubric, hasItemLinkRubric = hasItemLinkRubric,
        isFloorPlanEnable = isFloorPlanEnabled, isPhoneHide = isPhoneHide,
        isCloudinaryVideoEnabled = isCloudinaryVideoEnabled, isImeiCheckEnabled = isImeiCheckEnabled
    ).apply { features = this@toRoomCategory.features.toString() }


/**
 * The lite entity keeps only the basic fields and the ordering and parent links, with no view
 * types and no rubric flags beyond price and job.
 */
fun CategoryLiteResponse.toRoomCategory(serverOrder: Int, parent: Int?): CategoryLiteEntity =
    CategoryLiteEntity(
        id, name = name, slug, path, image, adverts_count,
        price_required, is_job_rubric, serverOrder, parent, rootParentId
    )

fun CategoryLiteResponse.toCategory(): Category =
    with(this) {
        // serverOrder and parent here are the response's own properties, and Category arguments
        // not named fall back to their defaults.
        Category(
            id, name, slug, path, image, adverts_count,
            priceRequired = price_required, isJobRubric = is_job_rubric, serverOrder = serverOrder,
            parent = parent, rootParentId = rootParentId,
            isVirtualTourRubric = isVirtualTourRubric, isDeliveryRubric = isDeliveryRubric,
            hasItemLinkRubric = hasItemLinkRubric
        )
    }

fun CategoryEntity.toCategory(): Category =
    with(this) {
        // Each stored view type that ViewType cannot map becomes LINE, so the result has exactly
        // as many entries as availableViewTypes.
        val allViewTypes = availableViewTypes.map { viewType ->
            ViewType.fromOrDefault(viewType, ViewType.LINE)
        }
        Category(
            id, name, slug, path, image, advertsCount,
            autoTitle, allowFreeStuff, freeStuffRubric, priceRequired, jobRubric,
            serverOrder, parent, rootParentId, ViewType.fromOrDefault(defaultViewType, ViewType.LINE),
            allViewTypes, isVirtualTourRubric, isDeliveryRubric, hasItemLinkRubric, isFloorPlanEnable,
            isPhoneHide, isCloudinaryVideoEnabled, isImeiCheckEnabled, features
        )
    }


/**
 * Parses the string as a JSON array whose items must all be objects, or org.json throws
 * JSONException. An empty array "[]" gives an empty list.
 */
fun String.attributesFromString(): ArrayList<AdAttributeDescription> {
    val list = ArrayList<AdAttributeDescription>()
    val array = JSONArray(this)
    val size = array.length()
    if (size > 0) {
        var i = 0
        while (true) {
            list.add(AdAttributeDescription(array.getJSONObject(i)))
            // The pre-increment moves to the next index before the check, so with size 3 the items
            // at 0, 1 and 2 are added and the loop stops when i reaches 3.
            if (++i >= size) {
                break
            }
        }
    }
    return list
}

/**
 * A non-null category returns its own list as is, even if empty. For null, every name in the
 * build's list that ViewType.from can map is kept in order, and LINE alone is used if none map.
 */
fun Category?.categoryViewTypes(): List<ViewType> = this?.availableViewTypes ?: run {
    val allViewTypes = ArrayList<ViewType>(ViewType.values().size)
    BuildConfig.ALL_CATEGORIES_VIEW_TYPES.forEach {
        ViewType.from(it)?.let { viewType ->
            allViewTypes.add(viewType)
        }
    }
    if (allViewTypes.isEmpty()) {
        allViewTypes.add(ViewType.LINE)
    }
    return@run allViewTypes
}

/**
 * Infix so callers can write "view visible flag". False gives GONE, so the view also stops taking
 * layout space, unlike invisible below.
 */
infix fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun ViewGroup.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Each item's action view (menu_action_icon) shows the item's title, which is also its content description.
 */
fun Menu.showActionTitles() = forEach { item ->
    item.actionView?.apply {
        // Items without an action view are skipped by the safe call.
        contentDescription = item.title
        findViewById<TextView>(R.id.tvMenuTitle).text = item.title
    }
}

/**
 * False gives INVISIBLE, so the view keeps its place in the layout while hidden.
 */
fun View.invisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun ViewGroup.invisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * crossinline because the lambda runs inside the listener object's own lambda, not directly in
 * this inline body.
 */
inline fun View.setSingleOnClickListener(crossinline onSingleClick: (v: View) -> Unit) {
    setOnClickListener(SingleClickListener { onSingleClick(it) })
}

/**
 * Only afterTextChanged forwards, passing the whole current text as a String after each edit; the
 * other two callbacks do nothing.
 */
inline fun EditText.addAfterChangeTextListener(crossinline listener: (String) -> Unit) {
    addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    listener(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            }
    )
}

fun ImagesModel.toViewModel() = SyverixImage().also {
    it.id = this.id.toInt()
    it.url = this.url
    it.orig = this.orig
    it.isFloorPlan = this.isFloorPlan
}

/**
 * BigDecimal throws NumberFormatException if the price text is not a number; null or empty price
 * gives null.
 */
fun AdModel.toViewModel(apiConverter: ApiConverter) = Advert().also {
    it.adId = this.id
    it.price = if (this.price.isNullOrEmpty()) null else BigDecimal(this.price)
    it.category = this.rubric
    it.title = this.title
    it.isInPremium = this.isInPremium
    it.isInTop = this.isInTop
    it.priceDescription = this.priceDescription
    // Picks the first image with a non-empty url but stores that image's orig value.
    it.adImage = this.images.firstOrNull { !it.url.isNullOrEmpty() }?.orig
    val createdDate = this.createdDate.parseDate(apiConverter)
    val raiseAndCreatedDate = this.raiseDate.parseDate(apiConverter)
    // The raise date wins when present and parseable; for example with no raise date, publication
    // and creation dates are both the created date.
    it.publicationDate = raiseAndCreatedDate ?: createdDate
    it.createAt = createdDate
    it.hitCount = this.hitCount
    it.phoneHitCount = this.phoneHitcount
    it.status = this.status
    // The safe call leaves author null when the ad has no user, so the null branch of
    // UserRemote?.toViewModel is not reached from here.
    it.author = this.user?.toViewModel()
}

fun AdModel.toLiteAd() = LiteAd().also { lite ->
    lite.id = this.id
    lite.category = this.rubric
    // For ad id 42 the key is "recommendation.1.42." with a trailing dot, because top is false.
    lite.internalKey = buildInternalKey("recommendation", 1, false, this.id)
    lite.title = this.title
    lite.setPrice(this.price)
    lite.isPremium = this.isInPremium
    lite.isTop = this.isInTop
    lite.user = this.user?.toEntity()
    lite.thumbUrl = this.images.mapNotNull { it.url }.firstOrNull()
    lite.isFavorite = Favorites.isFavorite(this.id)
    // Verification is set on the LiteAd itself, since UserRemote.toEntity does not copy the
    // verified flag.
    lite.isUserVerified = this.user?.verified ?: false

    // use closes the Realm after the query; the ad counts as viewed when a Viewed row with the
    // same id exists.
    SafeRealm.get().realm.use { realm ->
        lite.isViewed =
            realm.where(Viewed::class.java).equalTo("id", this.id).findFirst() != null
    }
}

// Key format: "<list>.<page>.<id>.<top or empty>"
private fun buildInternalKey(aListIdentifier: String, aAdsPage: Int, aTop: Boolean, aId: Int) =
    "$aListIdentifier.$aAdsPage.$aId.${if (aTop) "top" else ""}"

/**
 * Like the Advert mapping, publication prefers the raise date and falls back to the created date,
 * but this one keeps many more posting, payment and removal fields.
 */
fun MyAdModel.toViewModel(apiConverter: ApiConverter) = MyAdvert().also {
    it.id = this.id
    it.title = this.title
    it.slug = this.slug
    it.rubric = this.rubric
    it.description = this.description
    it.cityId = this.city
    it.user = this.user?.toViewModel()
    it.price = if (this.price.isNullOrEmpty()) null else BigDecimal(this.price)
    it.priceDescription = this.priceDescription
    it.cityDistricts = this.cityDistricts
    it.hitCount = this.hitCount
    it.phoneHitCount = this.phoneHitcount
    val raiseDate = this.raiseDate.parseDate(apiConverter)
    it.publicationDate = raiseDate ?: this.createdDate.parseDate(apiConverter)
    it.createAt = this.createdDate.parseDate(apiConverter)
    it.isInTop = this.isInTop
    it.topPostingBefore = this.topPostingBefore
    it.isInPremium = this.isInPremium
    it.premiumPostingBefore = this.premiumPostingBefore
    it.isInPaidPosing = this.isInPaidPosing
    it.paidPostingBefore = this.paidPostingBefore
    it.addPostingBefore = this.addPostingBefore
    it.isInPaid = this.isInPaid
    it.isNotPaid = this.isNotPaid
    it.images = this.images.map { it.toViewModel() }
    it.status = this.status
    it.moderatorComments = this.moderatorComment
    it.followingLifting = this.followingLifting.parseDate(apiConverter)
    it.isEditable = this.isEditable
    it.isAllowDeferredRemove = this.isAllowDeferredRemove
    it.deferredRemoveInfo = this.deferredRemoveInfo
    it.isAllowCancelRemove = this.isAllowCancelRemove
    it.isDisallowChat = this.isDisallowChat
    // A non-empty chosen phone wins; otherwise the user's phone is used, and with neither the
    // phone is left unset.
    if (this.chosenPhone.isNullOrEmpty()) {
        this.user?.let { user -> it.phone = user.phone }
    } else {
        it.phone = this.chosenPhone
    }
    if (this.images.isNotEmpty()) {
        // Unlike the Advert mapping, this takes the first image's url even if it is empty, not its
        // orig.
        it.adImage = this.images[0].url
    }
    it.category = this.rubric
    it.isPhoneHidden = this.isPhoneHide
    // controls stay unset when the response has none; a control without a popup gets a null popup
    // message.
    this.controls?.let { controls ->
        it.controls = controls.map { model ->
            Control().also { control ->
                control.action = model.action
                control.info = model.info
                control.name = model.name
                control.popupMessage = model.popup?.message
                control.show = model.show
            }
        }
    }
    it.publishBlocks = this.publishBlocks
}

/**
 * A null receiver still yields an empty UserViewModel, not null.
 */
fun UserRemote?.toViewModel() =
        if (this == null) UserViewModel()
        else UserViewModel().also {
            it.id = this.id
            it.accountType = this.accountType
            it.companyName = this.companyName
            it.contactPhone = this.contactPhone
            it.hasEmail = this.hasEmail
            it.joined = this.joined
            it.legalName = this.legalName
            it.logo = this.logo
            it.name = this.name
            it.phone = this.phone
            it.isVerified = this.verified
            it.website = this.website
        }

fun UserRemote.toEntity() = User().also {
    it.id = this.id
    it.accountType = this.accountType
    it.companyName = this.companyName
    it.contactPhone = this.contactPhone
    it.isHasEmail = this.hasEmail
    it.joined = this.joined
    it.legalName = this.legalName
    it.logo = this.logo
    it.name = this.name
    it.phone = this.phone
    it.website = this.website
}

/**
 * Null or empty text gives null, and a ParseException from the converter also gives null; any
 * other exception propagates. The converter's value is passed to Date(long), which reads it as
 * milliseconds since the epoch.
 */
private fun String?.parseDate(apiConverter: ApiConverter): Date? =
    if (this?.isNotEmpty() == true) {
        try {
            Date(apiConverter.parseDateAsEpoch(this))
        } catch (e: ParseException) {
            null
        }
    } else {
        null
    }

/**
 * Maps a user's own remote advert into the AdItem storage model, with raise and top-remaining
 * dates parsed through the app's converter and the created and lifting values copied raw.
 */
fun MyAdvertRemote.toAdItem() = AdItem().also {
    it.id = this.id
    it.title = this.title
    it.slug = this.slug
    it.category = this.rubric
    it.description = this.description
    it.city = this.city
    // Only the first district survives, as a string; no districts gives null.
    it.cityDistricts = this.cityDistricts.map { it.toString() }.firstOrNull()
    it.author = this.user.toAuthor()
    it.setImages(RealmList<AdImage>().apply {
        val adImageList = ArrayList<AdImage>()
        // Every image is marked as uploaded and not local, stamped with the current time and tied
        // to this advert's id.
        this@toAdItem.images.forEach { imagesModel ->
            val adImage = AdImage()
            adImage.imageId = imagesModel.id.toInt()
            adImage.advertId = this@toAdItem.id
            adImage.url = imagesModel.url
            adImage.setFloorPlan(imagesModel.isFloorPlan)
            adImage.setUploaded(true)
            adImage.setLocal(false)
            adImage.setTimestamp(System.currentTimeMillis())
            adImageList.add(adImage)
        }
        addAll(adImageList)
    })
    it.setPrice(this.price)
    it.status = this.status
    it.hitCount = this.hitCount
    it.phoneHitCount = this.phoneHitCount
    it.raiseDate = this.raiseDt.parseDate(AppCustomization.getApiConverter())
    it.createdDate = this.createdDt
    it.followingLifting = this.followingLifting
    it.isHidePhone = this.phoneHide
    it.isNegotiablePrice = this.negotiablePrice
    it.isExchange = this.exchange
    it.price_description = this.priceDescription
    it.setIn_top(this.inTop)
    it.topRemains = this.topRemains
    it.topRemainsDateTime = this.topRemainsDt.parseDate(AppCustomization.getApiConverter())
    it.isPremium = this.inPremium
}

fun UserRemote.toAuthor() = Author().also {
    it.id = this.id
    it.name = this.name
    it.legalName = this.legalName
    it.phone = this.phone
    it.companyName = this.companyName
    it.logo = this.logo
    it.isHasEmail = this.hasEmail
    it.website = this.website
    it.isVerified = this.verified
    it.contactPhone = this.contactPhone
    // Parses joined as yyyy-MM-dd with a new formatter each call; unlike parseDate, an unparseable
    // value throws ParseException out of toAuthor.
    it.joined = this.joined?.let { joined -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(joined) }
    it.accountType = this.accountType
    it.customFields = RealmList<CustomFields>().apply {
        // Each remote custom field becomes a stored CustomFields entry holding only its name and
        // value.
        this.addAll(this@toAuthor.customFields.map { it.toEntity() })
    }
}

fun CustomFieldsRemote.toEntity() = CustomFields().also {
    it.name = this.name
    it.value = this.value
}

/** A detached copy of the ad, so marks set on it leave the original as it was. */
fun LiteAd.cloneAd(): LiteAd = LiteAd().also { copy ->
    LiteAd::class.java.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }.forEach {
        // Reflection reaches private fields; only fields declared on LiteAd itself are copied, and
        // object-valued fields such as user are the same references in both ads.
        it.isAccessible = true
        it.set(copy, it.get(this))
    }
}
