/*
 * Fills the text shown on an ad's detail screen from an AdItem, and turns raw attribute values
 * into display rows. setAd reads isPreview, so isPreview should be set before setAd is called.
 * getAttributeItemList pairs each attribute key with its description by name and formats the value
 * by the description's value type. Entries that end up empty are dropped.
 */
package tj.somon.somontj.ui.detail.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import timber.log.Timber
import tj.somon.somontj.R
import tj.somon.somontj.model.AdAttributeDescription
import tj.somon.somontj.model.AdItem
import tj.somon.somontj.model.helpers.AdItemHelper
import tj.somon.somontj.model.helpers.FormatHelper
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.ui.detail.adapter.AdAttributeItem
import tj.somon.somontj.utils.ServerTimeProvider

class AdsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Preview mode changes the title, the date source and which id is shown; it is read only
     * inside setAd, so changing it later does not refresh the values already set.
     */
    val isPreview = MutableLiveData<Boolean>()
    val viewCount = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val info = MutableLiveData<String>()
    val price = MutableLiveData<String>()
    val description = MutableLiveData<String>()

    val gson = Gson()

    fun setAd(adItem: AdItem, adCategory: Category?) {
        val context = getApplication<Application>()

        viewCount.value = adItem.hitCount.toString()
        // The placeholder replaces the title only when previewing an ad whose category generates
        // titles automatically.
        title.value = if (isPreview.value == true && adCategory?.isAutoTitle == true) {
        context.getString(R.string.advertise_auto_title_placeholder)
    } else {
            adItem.title
    }
        description.value = adItem.description

        // Only an explicit false shows the ad's own id; true or unset falls back to originalId,
        // and a preview with originalId 0 gives an empty id, so no number suffix is added.
        val id =
            if (isPreview.value == false) adItem.id.toString() else if (adItem.originalId > 0) adItem.originalId.toString() else ""

        // A preview shows the current server time because it has no creation date yet; spaces
        // become non-breaking so the date stays on one line, e.g. the date text followed by ", №
        // 123".
        info.value = FormatHelper.formatDateTime(
            context,
            if (isPreview.value == true) ServerTimeProvider.now() else adItem.longCreatedDate
        )
            .replace(" ", "\u00A0") + if (id.isNotEmpty()) ", №\u00A0$id" else ""

        price.value = AdItemHelper.formatPrice(context, adItem.price, adItem.price_description)
    }

    fun getAttributeItemList(
        attributes: Map<String, String>,
        adAttributeDescriptions: List<AdAttributeDescription>
    ): List<AdAttributeItem> {

        // Keys with no matching description are skipped, and rows follow the order of the
        // attributes map.
        return attributes.entries
            .mapNotNull { mapEntry ->
                adAttributeDescriptions.find { mapEntry.key == it.name }
            }
            .map {
                AdAttributeItem(
                    name = it.verboseName,
                    value = when (it.valueType) {
                        AdAttributeDescription.ValueType.INTEGER,
                        AdAttributeDescription.ValueType.FLOAT,
                        AdAttributeDescription.ValueType.STRING
                        -> attributes[it.name]!!
                        AdAttributeDescription.ValueType.SINGLE_CHOICE,
                        AdAttributeDescription.ValueType.SINGLE_INTEGER_CHOICE
                        -> it.filterChoices[attributes[it.name]] ?: ""
                        AdAttributeDescription.ValueType.MULTIPLE_INTEGER_CHOICE -> try {
                            // The raw value is a JSON array whose elements are mapped to choice
                            // labels and joined with ", ", the joinToString default.
                            gson.fromJson<List<Int>>(attributes[it.name], List::class.java)
                                .joinToString(
                                    transform = { id ->
                                        it.filterChoices[id.toString()] ?: ""
                                    }
                                )
                        } catch (e: JsonParseException) {
                            // A malformed array is logged and yields an empty value, so the row is
                            // dropped instead of crashing.
                            Timber.d("Attributes json array error %s", e.message)
                            ""
                        }
                        AdAttributeDescription.ValueType.MULTIPLE_CHOICE -> try {
                            gson.fromJson<List<String>>(attributes[it.name], List::class.java)
                                .joinToString(
                                    transform = { id ->
                                        it.filterChoices[id] ?: ""
                                    }
                                )
                        } catch (e: JsonParseException) {
                            Timber.d("Attributes json array error %s", e.message)
                            ""
                        }
                    }
                )
            }
            .filter { it.value.isNotEmpty() }
    }
}
