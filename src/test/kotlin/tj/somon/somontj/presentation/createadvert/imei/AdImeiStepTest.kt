/*
 * Checks the IMEI step of advert creation against a draft AdItem stored in Realm. The step's
 * presenter is injected through the ad component over a proxy view, and the proxy records each
 * argument passed to isValidImei. Typed values are then fed through imeiChanged. The test expects
 * one validity report on attach and one per change, and expects the last typed value to be written
 * into the stored draft.
 */
package tj.somon.somontj.presentation.createadvert.imei

import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import tj.somon.somontj.Application
import tj.somon.somontj.di.advert.detail.AdModule
import tj.somon.somontj.model.AdItem
import tj.somon.somontj.realm.SafeRealm

@RunWith(AndroidJUnit4::class)
class AdImeiStepTest {

    @Test
    fun typedImeiIsKeptInTheDraftAndValidAtFifteenDigits() {
        val realm = SafeRealm.get().realm()
        realm.executeTransaction { it.copyToRealmOrUpdate(AdItem().apply { id = 4101; imei = "35" }) }
        val validity = mutableListOf<Any?>()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdImeiContract.View::class.java)) { _, m, args ->
            if (m.name == "isValidImei") validity += args[0]
            null
        } as AdImeiContract.View
        // The step's presenter as the create-advert component injects it into the fragment.
        val fragment = AdImeiFragment()
        Application.getInstance().componentHolder.appComponent.adComponentBuilder()
            .module(AdModule(view, null)).build().inject(fragment)
        val presenter = fragment.presenter
        // The draft id is set before onAttach, so attaching can load draft 4101, whose stored imei
        // is the two-digit 35.
        presenter.setDraftId(4101)

        presenter.onAttach()
        presenter.imeiChanged("35693803564380")
        presenter.imeiChanged("356938035643809")

        // Three reports are expected: the stored two-digit value on attach and the 14-digit value
        // are both false, and only the 15-digit value is true.
        assertEquals(listOf(false, false, true), validity)
        assertEquals("356938035643809", realm.where(AdItem::class.java).equalTo("id", 4101).findFirst()!!.imei)
    }
}
