/*
 * Drives the paid publish screen against a local backend. The main test enters it the way the
 * owner does, from the advert's own screen, picks top tariffs through the discount dialog, and
 * checks both outcomes in the backend's tables. An unaffordable tariff opens the payment screen;
 * an affordable one is paid from the wallet and closes the screen with RESULT_OK. The other two
 * tests rebuild the activity with recreate, once with the tariff dialog open and once to check
 * that a single back press then finishes it. Each test stops the backend itself.
 */
package tj.somon.somontj.presentation.pay

import tj.somon.somontj.Ui.tap
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.TestWork
import tj.somon.somontj.model.interactor.category.CategoryInteractor
import tj.somon.somontj.ui.payment.NewPaymentActivity
import tj.somon.somontj.ui.personal.detail.PersonalAdvertActivity
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.view.util.TariffPriceView
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
class PublishAdvertActivityTest {
    private fun waitUntil(done: () -> Boolean) = Ui.until("the publish screen", done)

    /** Opens the tariff dialog from the price view and picks the tariff at the given row. */
    private fun pickTariff(fragment: PublishAdvertFragment, price: TariffPriceView, row: Int) {
        tap(price)
        var list: RecyclerView? = null
        waitUntil {
            list = (fragment.childFragmentManager.findFragmentByTag("SelectDiscountDialog") as? SelectDiscountDialog)
                ?.view?.findViewById(R.id.rv_discounts)
            // The condition holds once the second row has a view holder, meaning the dialog exists
            // and both rows are laid out; list keeps the value from the last check.
            list?.findViewHolderForAdapterPosition(1) != null
        }
        // Exactly two tariffs are expected, so row must be 0 or 1.
        assertEquals(2, list!!.adapter!!.itemCount)
        list!!.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // The dialog leaves the child fragment manager once a row is picked, so the caller reads
        // the price view only after that.
        waitUntil { fragment.childFragmentManager.findFragmentByTag("SelectDiscountDialog") == null }
    }

    @Test
    fun theOwnerPromotesHisAdvertToTheTopFromTheWallet() {
        TestWork.firebase()
        val server = TestWork.backend("+992900000001")
        // Profile 1 matches the users row read below, making the signed-in user the advert's
        // owner.
        AppSettings.setProfileId(1)
        // As the server's settings, read at the app's start, leave it.
        AppSettings.setPaidService(TestWork.context, true)
        // The backend's rows are read and changed in place: the balance set here is what the
        // purchase charges, and in_top and balance are read back from the same objects afterwards.
        val owner = TestWork.table(server, "users").getValue(1)
        val advert = TestWork.table(server, "ads").getValue(1003)
        // A balance of 20 falls between the two tariffs: the three-day tariff at 15 is affordable
        // and the seven-day one at 30 is not, and 20 − 15 leaves 5.
        owner.addProperty("balance", 20.0)
        val (mine, controller) = publishFromOwnersAdvert()
        val activity = controller.get()
        var fragment: PublishAdvertFragment? = null
        waitUntil {
            fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as? PublishAdvertFragment
            // The top price view holds a tariff only once the tariffs have loaded, which also
            // means the fragment's view exists.
            fragment?.view?.findViewById<TariffPriceView>(R.id.spTopPrice)?.tariff != null
        }
        val topPrice = fragment!!.requireView().findViewById<TariffPriceView>(R.id.spTopPrice)
        val enough = fragment!!.requireView().findViewById<View>(R.id.tvTopPaymentWalletLabel)
        // Tariff 11 is the one preselected; picking row 1 switches to 12.
        assertEquals(11L, topPrice.tariff!!.id)

        // Seven days cost 30, more than the wallet holds: the payment screen opens and nothing is bought.
        pickTariff(fragment!!, topPrice, 1)
        assertEquals(12L, topPrice.tariff!!.id)
        // The wallet label is expected to be hidden while the chosen tariff costs more than the
        // balance.
        assertFalse(enough.isShown)
        tap(fragment!!.requireView().findViewById(R.id.btnPublishTop))
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(NewPaymentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Opening the payment screen alone must not mark the advert as in top.
        assertFalse(advert.has("in_top"))

        // Three days (15) are paid from the wallet and the screen closes.
        pickTariff(fragment!!, topPrice, 0)
        assertTrue(enough.isShown)
        tap(fragment!!.requireView().findViewById(R.id.btnPublishTop))
        waitUntil { activity.isFinishing }
        // RESULT_OK together with the backend's changes confirms the purchase: in_top is set and 5
        // of the 20 remain.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(advert.get("in_top").asBoolean)
        assertEquals(5.0, owner.get("balance").asDouble, 0.001)
        // Both controllers are destroyed before the backend stops.
        controller.destroy()
        mine.destroy()
        server.stop()
    }

    @Test
    fun theTariffDialogOpenWhenTheScreenIsRecreatedStillListsAndPicksTheTariffs() {
        TestWork.firebase()
        val server = TestWork.backend("+992900000001")
        AppSettings.setProfileId(1)
        AppSettings.setPaidService(TestWork.context, true)
        val (mine, controller) = publishFromOwnersAdvert()
        // These are lambdas rather than values because recreate replaces the activity, fragment
        // and dialog, and each read must find the current ones.
        val fragment = { controller.get().supportFragmentManager.findFragmentById(R.id.container) as? PublishAdvertFragment }
        val topPrice = { fragment()?.view?.findViewById<TariffPriceView>(R.id.spTopPrice) }
        val list = { (fragment()?.childFragmentManager?.findFragmentByTag("SelectDiscountDialog") as? SelectDiscountDialog)
            ?.view?.findViewById<RecyclerView>(R.id.rv_discounts) }
        waitUntil { topPrice()?.tariff != null }
        tap(topPrice()!!)
        waitUntil { list()?.findViewHolderForAdapterPosition(1) != null }

        // A rotation with the dialog open: the screen and its dialog are built again from their saved state.
        controller.recreate()
        waitUntil { topPrice()?.tariff != null && list() != null }
        Ui.settle(list()!!)
        assertEquals(2, list()!!.adapter!!.itemCount)
        list()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { fragment()!!.childFragmentManager.findFragmentByTag("SelectDiscountDialog") == null }
        // After recreation row 1 still yields tariff 12, so the rebuilt dialog reaches the rebuilt
        // price view.
        assertEquals(12L, topPrice()!!.tariff!!.id)
        controller.destroy()
        mine.destroy()
        server.stop()
    }

    @Test
    fun afterTheScreenIsRecreatedOneBackLeavesIt() {
        TestWork.firebase()
        val server = TestWork.backend("+992900000001")
        AppSettings.setProfileId(1)
        // This test opens the screen directly with advert 1003, without going through the owner's
        // advert screen.
        val controller = Robolectric.buildActivity(PublishAdvertActivity::class.java,
            PublishAdvertActivity.createIntent(TestWork.context, 1003)).setup()
        waitUntil { controller.get().supportFragmentManager.findFragmentById(R.id.container)?.view != null }
        // A rotation: the screen is built again from its saved state.
        controller.recreate()
        waitUntil { controller.get().supportFragmentManager.findFragmentById(R.id.container)?.view != null }
        // isFinishing is checked right after the single press, with no waiting in between.
        controller.get().onBackPressed()
        assertTrue(controller.get().isFinishing)
        controller.destroy()
        server.stop()
    }

    /**
     * Opens the publish screen as the owner of advert 1003 does, from his advert screen's promote control; the category
     * tree, which the main flow's first tab keeps locally before the user gets here, is loaded first.
     */
    private fun publishFromOwnersAdvert(): Pair<ActivityController<PersonalAdvertActivity>, ActivityController<PublishAdvertActivity>> {
        // A throwaway fragment is injected only to reach the presenter's private
        // categoryInteractor by reflection and load the category tree; renaming that field breaks
        // this lookup at run time.
        val probe = PublishAdvertFragment()
        Application.getInstance().componentHolder.appComponent.paymentComponentBuilder().build().inject(probe)
        (PublishAdvertPresenter::class.java.getDeclaredField("categoryInteractor").apply { isAccessible = true }
            .get(probe.ignoredPresenter) as CategoryInteractor).getFullTree().blockingAwait()

        val mine = Robolectric.buildActivity(PersonalAdvertActivity::class.java,
            PersonalAdvertActivity.getStartIntent(TestWork.context, 1003)).setup()
        // The advert's own page is shown once its data has come.
        waitUntil { mine.get().findViewById<View>(R.id.btnTop)?.tag != null }
        // The promote control is tapped only after its tag is set; the started intent must target
        // the publish activity.
        tap(mine.get().findViewById(R.id.btnTop))
        val intent = shadowOf(mine.get()).nextStartedActivity
        assertEquals(PublishAdvertActivity::class.java.name, intent.component!!.className)
        // The owner's screen is paused and stopped as if covered, and it is returned so the test
        // can destroy it at the end.
        mine.pause().stop()
        // The publish screen is built from the very intent that the promote control started.
        return mine to Robolectric.buildActivity(PublishAdvertActivity::class.java, intent).setup()
    }
}
