/*
 * Exercises the price step of advert creation in two ways. The first test works directly on the
 * injected presenter, over a proxy view that records each disablePrice argument. The second opens
 * the real new-advert screen and navigates to the step. Both start from a draft AdItem written to
 * Realm and read the draft back after each action, so the presenter is expected to write every
 * change through to the stored item.
 */
package tj.somon.somontj.presentation.createadvert.price

import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.StartApp
import tj.somon.somontj.TestWork
import tj.somon.somontj.Ui
import tj.somon.somontj.di.advert.detail.AdModule
import tj.somon.somontj.model.AdItem
import tj.somon.somontj.model.advert.AdType
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.view.text.StatelyEditText

@RunWith(AndroidJUnit4::class)
class AdPriceStepTest {

    @Test
    fun negotiableSalaryClearsTheJobPriceAndUncheckingRestoresIt() {
        val realm = SafeRealm.get().realm()
        realm.executeTransaction { it.copyToRealmOrUpdate(AdItem().apply { id = 4103 }) }
        val disabled = mutableListOf<Any?>()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdPriceContract.View::class.java)) { _, m, args ->
            if (m.name == "disablePrice") disabled += args[0]
            null
        } as AdPriceContract.View
        val fragment = AdPriceFragment()
        Application.getInstance().componentHolder.appComponent.adComponentBuilder()
            .module(AdModule(view, null)).build().inject(fragment)
        val presenter = fragment.presenter
        // Draft id and advert type are both set before any change, so the price calls below write
        // to draft 4103 under type 3.
        presenter.setDraftId(4103)
        // Type 3 is passed as the jobs type; the test expects ticking negotiable to clear the
        // stored price for this type.
        presenter.setAdType(AdType(3, "Jobs", "jobs"))
        val draft = { realm.where(AdItem::class.java).equalTo("id", 4103).findFirst()!! }

        presenter.priceChanged("1500")
        // compareTo is used instead of equals because BigDecimal equals also compares scale, so
        // 1500 and 1500.00 would not be equal.
        assertEquals(0, BigDecimal("1500").compareTo(draft().price))

        presenter.onNegotiablePriceCheckedChanged(true, "1500")
        assertNull(draft().price)
        assertTrue(draft().isNegotiablePrice)

        // Unticking passes the field's text, and the price is expected back from it; disablePrice
        // should have been called once per toggle, first with true and then with false.
        presenter.onNegotiablePriceCheckedChanged(false, "1500")
        assertEquals(0, BigDecimal("1500").compareTo(draft().price))
        assertEquals(listOf<Any?>(true, false), disabled)
    }

    @Test
    fun aDraftWithANegotiableSalaryAndAStoredPriceOpensWithTheLockedFieldEmpty() {
        val server = TestWork.backend("+992900000001")
        SafeRealm.get().realm().executeTransaction {
            // Category 31 with both a stored price of 1500 and the negotiable flag set: for this
            // state the step is expected to show an empty price field.
            it.copyToRealmOrUpdate(AdItem().apply { id = 4106; setCategory(31); setPrice("1500"); setNegotiablePrice(true) })
        }
        val activity = Ui.openNewAd().get()
        // The final step's salary row opens this step for the draft.
        activity.router.navigateTo(Screens.AdPriceScreen(4106, AdType(3, "Jobs", "jobs"), true))
        val step = Ui.step<AdPriceFragment>(activity)
        // The salary label appearing shows that the draft has been bound to the fragment, so the
        // price field is read only after that.
        Ui.until("the draft bound") { StartApp.visibleTexts(activity).contains(activity.getString(R.string.salary)) }
        assertEquals("", step.requireView().findViewById<StatelyEditText>(R.id.ad_price).value)
        server.stop()
    }
}
