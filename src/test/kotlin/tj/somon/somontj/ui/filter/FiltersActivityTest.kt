/*
 * Tests the filter screen against the seeded backend two ways: directly, by building
 * FiltersActivity for category 11 and waiting for its advert count, and end to end, by starting
 * the app, opening the cars listing, setting fields, order and place, and checking which adverts
 * stay. Robolectric does not pass results between controllers, so openFilters, choosePlace and
 * applyTo take the recorded intent, build the next screen from it and call receiveResult on the
 * caller by hand. Every controller goes into screens, so tearDown can close them newest first
 * before the server stops. titles, tap and find walk the view tree depth first.
 */
package tj.somon.somontj.ui.filter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.StartApp
import tj.somon.somontj.TestWork
import tj.somon.somontj.ui.city.ChoosePlaceActivity
import tj.somon.somontj.ui.listing.AdListMVP
import tj.somon.somontj.view.EditTextComponent
import tj.somon.somontj.view.PickerComponent
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
class FiltersActivityTest {
    private val server = TestWork.backend()
    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the test's screens before the backend stops, as AdActivityTest does. */
    @After
    fun tearDown() {
        screens.asReversed().forEach { it.close() }
        server.stop()
    }

    @Test
    fun showsHowManyAdvertsTheFilterFinds() {
        // Android starts the manifest's Firebase provider before any activity; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "tj.somon.somontj.firebaseinitprovider")
        // The seeded data has three adverts for this category, hence the quantity 3 below.
        val filter = AdFilter.Builder().withCategory(11).withBusinessType(AdListMVP.BusinessType.ALL).build()
        val activity = Robolectric.buildActivity(FiltersActivity::class.java,
            FiltersActivity.getStartIntent(ApplicationProvider.getApplicationContext(), filter)).setup().also { screens += it }.get()

        val count = activity.findViewById<TextView>(R.id.adsCount)
        // The plural string built for 3 is the text the screen should show, whatever plural form
        // the locale uses.
        val expected = activity.resources.getQuantityString(R.plurals.adsCount, 3, 3)
        Ui.until("the count $expected") { count.text.toString() == expected }
        assertEquals(expected, count.text.toString())
    }

    @Test
    fun theCarsListingShowsOnlyWhatPriceYearOrderAndPlaceLetThroughUntilTheFilterIsReset() {
        val main = StartApp.launcher(server.baseUrl()).also { screens += it }.get()
        // Rows are bound again when the counts and the adverts arrive; a tap before that can miss.
        assertTrue(StartApp.waitFor(main, { "4 ads" in StartApp.visibleTexts(it) }, 20_000))
        tap(main, "Transport")
        assertTrue(StartApp.waitFor(main, { StartApp.visibleTexts(it).run { any { t -> t.startsWith("Cars") } && "Toyota Camry 2015" in this } }, 10_000))
        tap(main, "Cars")
        // Counts distinct titles, so a title appearing in more than one row is counted once.
        assertTrue(StartApp.waitFor(main, { titles(it).distinct().size == 3 }, 10_000))

        val filters = openFilters(main)
        // The attribute fields come from the server, so year_max exists only once this wait
        // succeeds.
        assertTrue(StartApp.waitFor(filters, { field(it, "year_max") != null }, 10_000))
        field(filters, "year_max")!!.setValue("2014")
        filters.findViewById<EditTextComponent>(R.id.pnlPriceMin).setValue("40000")
        filters.findViewById<EditTextComponent>(R.id.pnlPriceMax).setValue("5000O")
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        filters.findViewById<PickerComponent<*>>(R.id.pnlOrder).editText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        choosePlace(filters, "Khujand")
        applyTo(main, filters)
        // Toyota is newer than 2014 and in Dushanbe, Lada cheaper than 40000 and in Bokhtar; the mistyped maximum is no
        // bound: only the Opel, in Khujand, is left.
        assertTrue(StartApp.waitFor(main, { titles(it).distinct() == listOf("Opel Astra 2008") }, 10_000))

        val again = openFilters(main)
        // The reopened screen's intent carries the filter now applied, so the order chosen earlier
        // is read from it.
        assertEquals("expensive", again.intent.getParcelableExtra<AdFilter>("com.syverix.pin.EXTRA_AD_FILTER")!!.order)
        shadowOf(again).clickMenuItem(R.id.action_reset)
        applyTo(main, again)
        // Resetting drops the place and the category too: the Toyota is back, beside the other categories' ads.
        assertTrue(StartApp.waitFor(main, { titles(it).containsAll(listOf("Toyota Camry 2015", "2-room apartment in the centre")) }, 10_000))
    }

    /**
     * The filter action is a custom action view, so its FrameLayout is clicked rather than the
     * menu item; the main screen starts the filters for a result, which applyTo later answers.
     */
    private fun openFilters(main: Activity): FiltersActivity {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        (main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.applyFilter).actionView as FrameLayout).performClick()
        return Robolectric.buildActivity(FiltersActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().also { screens += it }.get()
    }

    /** Picks the city in the place screen the filter's city field opens and hands the choice back. */
    private fun choosePlace(filters: FiltersActivity, city: String) {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        filters.findViewById<PickerComponent<*>>(R.id.pnlSelectCity).editText.performClick()
        val intent = shadowOf(filters).nextStartedActivityForResult.intent
        val places = Robolectric.buildActivity(ChoosePlaceActivity::class.java, intent).setup().also { screens += it }.get()
        assertTrue(StartApp.waitFor(places, { titles(it, R.id.tvName).contains(city) }, 10_000))
        tap(places, city)
        assertTrue(StartApp.waitFor(places, { titles(it, R.id.tvName).contains("All districts") }, 10_000))
        tap(places, "All districts")
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        places.findViewById<View>(R.id.btnContinue).performClick()
        // Hands the place screen's result code and intent to the filters screen as the answer to
        // the intent that started it.
        shadowOf(filters).receiveResult(intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)
    }

    /**
     * Clicking apply sets the filters screen's result; filters.intent is the intent the main
     * screen started it with, so the result reaches the matching request.
     */
    private fun applyTo(main: Activity, filters: FiltersActivity) {
        ShadowLooper.idleMainLooper()
        filters.findViewById<View>(R.id.applyFilter).performClick()
        shadowOf(main).receiveResult(filters.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
    }

    private fun field(filters: Activity, key: String) =
        find(filters.findViewById(R.id.attrsContainer)) { it is EditTextComponent && it.key == key } as EditTextComponent?

    /** The titles of the listing's rows, once the list is laid out. */
    private fun titles(activity: Activity, id: Int = R.id.tvTitle): List<String> {
        // With no shown list the result is empty, so a waitFor predicate fails and is retried.
        val list = find(activity.window.decorView) { it is RecyclerView && it.isShown } as? RecyclerView ?: return emptyList()
        // Forces a 1000 by 4000 pixel layout so the RecyclerView creates its rows; only rows
        // within that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        // Children without the id, such as other kinds of row, are skipped.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    private fun tap(activity: Activity, text: String) {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        Ui.settle(activity.window.decorView)
        // startsWith lets "Cars" match a label that goes on past that word; if nothing matches,
        // view is null and the next line throws.
        var view = find(activity.window.decorView) { it is TextView && it.isShown && it.text.startsWith(text) }
        // Climbs to the first clickable ancestor, as a row's click is often set on the row and not
        // on its text.
        while (!view!!.isClickable) view = view.parent as View
        view.performClick()
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        // Returns the first match in pre-order: a view before its children, children in index
        // order.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
