/*
 * Fills the seller block on an ad's detail screen: name, join line, custom fields, verified flag
 * and the label for the seller's other ads. Verified sellers get different strings for the join
 * line and the other-ads label. actionSet holds every available seller action, and quickActionSet
 * derives from it the short list of quick buttons.
 */
package tj.somon.somontj.ui.detail.viewmodel

import android.app.Application
import android.text.format.DateFormat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import tj.somon.somontj.R
import tj.somon.somontj.model.Author
import tj.somon.somontj.model.helpers.FormatHelper

class AuthorViewModel(application: Application) : AndroidViewModel(application) {

    val name = MutableLiveData<String>()
    val from = MutableLiveData<String>()
    val custom = MutableLiveData<String>()
    val presence = MutableLiveData<Boolean>()
    val otherAdsText = MutableLiveData<String>()
    val verified = MutableLiveData<Boolean>()
    val actionSet = MutableLiveData(emptySet<SellerAction>())
    /**
     * switchMap reruns buildQuickActions whenever actionSet gets a new value, and each run returns
     * a fresh LiveData.
     */
    val quickActionSet: LiveData<Set<SellerAction>> = actionSet.switchMap { buildQuickActions(it) }

    fun setAuthor(author: Author?) {
        val context = getApplication<Application>()

        name.value = author?.title
        // The line is empty when there is no author or no join date; otherwise it shows the full
        // month name and a four-digit year.
        from.value = if (author == null || author.joined == null) "" else
            context.getString(
                if (author.isVerified) R.string.verified_seller_from else R.string.authorFrom,
                FormatHelper.formatFullMonth(context, author.joined.time),
                DateFormat.format("yyyy", author.joined)
            )
        verified.value = author != null && author.isVerified
        custom.value = author?.customFields?.joinToString("\n") {
            it.name + ": " + it.value
        } ?: ""
        otherAdsText.value = context.getString(
            if (author != null && author.isVerified) R.string.verified_seller_all_ads
            else R.string.allAuthorsAdItems
        )
    }

    private fun buildQuickActions(actionSet: Set<SellerAction>) =
        actionSet.run {
            val quickSet = LinkedHashSet<SellerAction>()
            var contact = filter { it.contact }
            // Several contact channels collapse into one CONTACT_SELLER entry, while a single one
            // is kept as is; e.g. {CALL, MSG, CREDIT} gives {CONTACT_SELLER, CREDIT}, and {CALL,
            // BUYNOW} gives {CALL, BUYNOW}, in insertion order.
            if (contact.size > 1) {
                quickSet.add(SellerAction.CONTACT_SELLER)
            } else {
                quickSet.addAll(contact)
            }
            if (contains(SellerAction.CREDIT)) quickSet.add(SellerAction.CREDIT)
            if (contains(SellerAction.BUYNOW)) quickSet.add(SellerAction.BUYNOW)
            MutableLiveData(quickSet as Set<SellerAction>)
        }

}
