/*
 * Drives the new-advert wizard of CreateNewAdActivity through its fragment steps on a 320 by 640
 * dp Robolectric screen. It works against a backend from TestWork.backend, signed in for a given
 * phone number. Each test opens the wizard with Ui.openNewAd, waits for each step with Ui.step and
 * for server data with until, and touches fields only through shown, which asserts that a view is
 * visible and has height. Results are checked on the server afterwards, either through the app's
 * API client and Requests or straight from the backend's "ads" table via TestWork.table.
 */
package tj.somon.somontj

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.Ui.click
import tj.somon.somontj.Ui.startApp
import tj.somon.somontj.Ui.tap
import tj.somon.somontj.Ui.until
import tj.somon.somontj.Ui.views
import tj.somon.somontj.di.TokenProvider
import tj.somon.somontj.model.AdItem
import tj.somon.somontj.model.advert.AdType
import tj.somon.somontj.presentation.createadvert.category.AdCategoryFragment
import tj.somon.somontj.presentation.createadvert.category.subcategory.AdSubCategoryFragment
import tj.somon.somontj.presentation.createadvert.description.AdDescriptionFragment
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepFragment
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanFragment
import tj.somon.somontj.presentation.createadvert.imei.AdImeiFragment
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepFragment
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoFragment
import tj.somon.somontj.presentation.createadvert.price.AdPriceFragment
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricFragment
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestFragment
import tj.somon.somontj.presentation.createadvert.video.AdVideoFragment
import tj.somon.somontj.presentation.pay.PublishAdvertActivity
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.retrofit.RetrofitApiClient
import tj.somon.somontj.ui.personal.detail.PersonalAdvertActivity
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.view.text.StatelyEditText

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h640dp")
class CreateNewAdActivityTest {
    @Test
    fun aLoggedInUserPostsACarThroughTheStepsAndTheListingShowsIt() {
        // Signs in as this number's account; the wizard later asks this account for an item link,
        // which the test treats as a business account's step.
        val server = TestWork.backend("+992900000002")
        // Grants the application READ_EXTERNAL_STORAGE ahead of the gallery pick below.
        shadowOf(TestWork.context as android.app.Application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val posting = Ui.openNewAd()
        val activity = posting.get()
        // A lambda, so each until condition reads the texts visible at that moment.
        val texts = { StartApp.visibleTexts(activity) }

        val rubric = Ui.step<AdRubricFragment>(activity)
        until("rubrics") { texts().contains("Transport") }
        click(rubric.requireView(), "Transport")

        // Two photos through the source chooser's gallery.
        val photo = Ui.step<AdAddPhotoFragment>(activity)
        until("photo step") { photo.requireView().findViewById<View>(R.id.loader).visibility == View.GONE }
        // The tap opens the source chooser as a dialog fragment in the photo step's child fragment
        // manager; the looper is idled so the chooser exists before it is looked up.
        tap(shown(photo.requireView().findViewById(R.id.addPhotoContainer)))
        ShadowLooper.idleMainLooper()
        shown(photo.childFragmentManager.fragments.first { it is DialogFragment }.requireView().findViewById<View>(R.id.textGallery)).performClick()
        ShadowLooper.idleMainLooper()
        // The gallery intent that the app started for a result; receiveResult answers that same
        // intent.
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Two real 40 by 30 PNG files in the cache directory give the app file URIs it can read.
        val uris = ArrayList((1..2).map { n ->
            val file = File(activity.cacheDir, "car$n.png")
            file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file)
        })
        // The URIs go in as a parcelable list under "intent_path"; the step then shows two images.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("intent_path", uris))
        until("two photos") { photo.requireView().findViewById<RecyclerView>(R.id.rvImages).adapter!!.itemCount == 2 }
        shown(photo.requireView().findViewById<View>(R.id.btnNextAction)).performClick()

        val category = Ui.step<AdCategoryFragment>(activity)
        until("categories") { texts().contains("Cars") }
        click(category.requireView(), "Cars")

        // Cars require a price: going on without one shows the stand-in's error on the field.
        val price = Ui.step<AdPriceFragment>(activity)
        shown(price.requireView().findViewById<View>(R.id.btnNextAction)).performClick()
        until("price error") { texts().contains("Enter the price") }
        // The price is entered after the error; the second click leaves the price step.
        shown(price.requireView().findViewById<StatelyEditText>(R.id.ad_price)).value = "45000"
        shown(price.requireView().findViewById<View>(R.id.btnNextAction)).performClick()

        // The final step asks the category's attributes one by one, then title and description.
        var final = Ui.step<AdFinalStepFragment>(activity)
        // A lambda, not a value: final is reassigned after the video step, and the active
        // component changes as the steps move on.
        val active = { final.requireView().findViewById<ViewGroup>(R.id.llActiveComponent) }
        val next = { shown(final.requireView().findViewById<View>(R.id.btnNextAction)).performClick() }
        until("brands") { texts().contains("Toyota") }
        click(active(), "Toyota")
        until("year") { views(active()).any { it is StatelyEditText } }
        // single fails unless the year step shows exactly one text field.
        shown(views(active()).filterIsInstance<StatelyEditText>().single()).value = "2015"
        next()
        until("equipment") { texts().contains("ABS") }
        // Two equipment options, checked on the server below as "abs" and "nav".
        click(active(), "ABS")
        click(active(), "Navigation")
        next()
        until("title and description") { active().findViewById<View>(R.id.ad_title) != null }
        shown(active().findViewById<StatelyEditText>(R.id.ad_title)).value = "Toyota Camry 2015"
        shown(active().findViewById<StatelyEditText>(R.id.ad_desc)).value = "One owner, full service history"
        next()
        // The video step hands back to the final step, now at the map and contacts.
        shown(Ui.step<AdVideoFragment>(activity).requireView().findViewById<View>(R.id.btnNextAction)).performClick()
        // The final step is looked up again; the active and next lambdas read the new one through
        // the reassigned variable.
        final = Ui.step<AdFinalStepFragment>(activity)
        // A business account's Car takes the item's link (its Buy now), then the map and contacts.
        until("item link") { active().findViewById<View>(R.id.etItemLink) != null }
        shown(active().findViewById<StatelyEditText>(R.id.etItemLink)).value = "https://auto.example/cars/camry-2015-new"
        next()
        until("contacts") { active().findViewById<View>(R.id.pickerCity) != null }
        val post = { shown(active().findViewById<View>(R.id.btnNextAction)).performClick() }
        post()
        // No city yet: the stand-in refuses and the picker shows why; the place chooser gives one.
        until("city error") { texts().contains("Choose a city") }
        // Bokhtar is the city the server stores as 3, as asserted below.
        choosePlace(posting, active(), "Bokhtar")
        post()
        // The wizard finishes its activity once the server accepts the advert.
        until("posted") { activity.isFinishing }

        // A new API client with the token saved in AppSettings reads the adverts of rubric 11 that
        // match "Camry".
        val listed = RetrofitApiClient().createService(ApiService::class.java, object : TokenProvider { override fun getToken() = AppSettings.getToken() })
            .getAdverts(mapOf("rubric" to "11", "q" to "Camry")).blockingGet().body()!!.results
        // id > 1006 keeps out any Camry already in the server's data; single fails on none or on
        // more than one.
        val ad = listed.single { it.title == "Toyota Camry 2015" && it.id > 1006 }
        // The advert's raw JSON, read through Requests, so that each stored field can be checked
        // by name.
        val stored = JSONObject(Requests.getAdvert(ad.id).execute().body()!!.string())
        assertEquals(2, stored.getJSONArray("images").length())
        assertEquals(3, stored.getInt("city"))
        assertEquals("toyota", stored.getJSONObject("attrs").getString("brand"))
        assertEquals("https://auto.example/cars/camry-2015-new", stored.getString("item_link"))
        // Sorted, so the check does not depend on the order of selection or storage.
        assertEquals(listOf("abs", "nav"), stored.getJSONObject("attrs").getJSONArray("equipment").let { e -> (0 until e.length()).map { e.getString(it) }.sorted() })

        // The finished posting started the publish screen; Cars post for free: Post ad opens the own advert.
        val publishing = shadowOf(activity).nextStartedActivity
        assertEquals(PublishAdvertActivity::class.java.name, publishing.component!!.className)
        // The screens change in the usual order: the old activity pauses, the new one is set up,
        // then the old one stops and is destroyed.
        posting.pause()
        val publish = Robolectric.buildActivity(PublishAdvertActivity::class.java, publishing).setup()
        posting.stop().destroy()
        until("the free block") { StartApp.visibleTexts(publish.get()).contains(publish.get().getString(R.string.postAd)) }
        // Clicks the view showing the postAd string anywhere in the publish window.
        click(publish.get().window.decorView, publish.get().getString(R.string.postAd))
        until("the own advert opens") { publish.get().isFinishing }
        val opening = shadowOf(publish.get()).nextStartedActivity
        // Posting for free opens the owner's own advert screen and finishes the publish screen.
        assertEquals(PersonalAdvertActivity::class.java.name, opening.component!!.className)
        publish.pause()
        val own = Robolectric.buildActivity(PersonalAdvertActivity::class.java, opening).setup()
        publish.stop().destroy()
        until("the posted advert") { StartApp.visibleTexts(own.get()).contains("Toyota Camry 2015") }
        server.stop()
    }

    @Test
    fun allCategoriesAsksTheServerForTheLeafsTypeAndOpensItsNextStep() {
        val server = TestWork.backend("+992900000002")
        val activity = Ui.openNewAd().get()
        val texts = { StartApp.visibleTexts(activity) }

        val rubric = Ui.step<AdRubricFragment>(activity)
        // Matched by the resource string, so the check follows the app's own label.
        until("rubrics") { texts().contains(activity.getString(R.string.all_categories)) }
        click(rubric.requireView(), activity.getString(R.string.all_categories))
        // All categories carries no type: the leaf's type comes from the server, and a phone's is checked by IMEI.
        val roots = Ui.step<AdCategoryFragment>(activity)
        until("root categories") { texts().contains("Electronics") }
        click(roots.requireView(), "Electronics")
        val leaves = Ui.step<AdSubCategoryFragment>(activity)
        until("sub-categories") { texts().contains("Phones") }
        click(leaves.requireView(), "Phones")
        // Reaching the IMEI step with its Next button shown is the whole check: the type of the
        // Phones leaf came from the server.
        shown(Ui.step<AdImeiFragment>(activity).requireView().findViewById<View>(R.id.btnNextAction))
        server.stop()
    }

    @Test
    fun takeAPhotoOnThePhotoStepHandsTheCameraAContentUriOfTheAppsFileProvider() {
        val server = TestWork.backend("+992900000002")
        // Grants every permission in Environment.mediaPermissions, so the camera path is not
        // stopped by a permission request.
        shadowOf(TestWork.context as android.app.Application).grantPermissions(*Environment.mediaPermissions.toTypedArray())
        // The device's camera app.
        shadowOf(TestWork.context.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" } })
        val activity = Ui.openNewAd().get()
        until("rubrics") { StartApp.visibleTexts(activity).contains("Transport") }
        click(Ui.step<AdRubricFragment>(activity).requireView(), "Transport")

        val photo = Ui.step<AdAddPhotoFragment>(activity)
        until("photo step") { photo.requireView().findViewById<View>(R.id.loader).visibility == View.GONE }
        tap(shown(photo.requireView().findViewById(R.id.addPhotoContainer)))
        ShadowLooper.idleMainLooper()
        // textCreatePhoto is the chooser's camera entry, as opposed to textGallery.
        shown(photo.childFragmentManager.fragments.first { it is DialogFragment }.requireView().findViewById<View>(R.id.textCreatePhoto)).performClick()
        ShadowLooper.idleMainLooper()
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // EXTRA_OUTPUT is where the camera writes its picture; the checks below require a content
        // URI under the app's file provider authority, not a file URI.
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", output.scheme)
        assertEquals("tj.somon.somontj.fileprovider", output.authority)
        server.stop()
    }

    @Test
    fun backFromTheFinalStepShowsTheTypedDescriptionAgain() {
        // The account of ...0001, which toJobContacts describes as a private user.
        val server = TestWork.backend("+992900000001")
        val activity = Ui.openNewAd().get()
        val texts = { StartApp.visibleTexts(activity) }
        // Taps a step's Next button after shown has checked it.
        val next = { step: Fragment -> tap(shown(step.requireView().findViewById<View>(R.id.btnNextAction))) }
        until("rubrics") { texts().contains("Real estate") }
        // Clicks inside the whole window, as this test keeps no reference to the rubric step.
        click(activity.window.decorView, "Real estate")
        val category = Ui.step<AdCategoryFragment>(activity)
        until("categories") { texts().contains("Apartments") }
        click(category.requireView(), "Apartments")
        val photo = Ui.step<AdAddPhotoFragment>(activity)
        until("photo step") { photo.requireView().findViewById<View>(R.id.loader).visibility == View.GONE }
        next(photo)
        next(Ui.step<AdFloorPlanFragment>(activity))
        val pair = Ui.step<AdPairStepFragment>(activity)
        // A flat's description is a step of its own: the title and price step hides its field once the draft is bound.
        until("title and price bound") { pair.requireView().findViewById<View>(R.id.ad_desc).visibility == View.GONE }
        shown(pair.requireView().findViewById<StatelyEditText>(R.id.ad_title)).value = "Two-room flat"
        shown(pair.requireView().findViewById<StatelyEditText>(R.id.ad_price)).value = "90000"
        // Leaving the pair step leads to the description step, since a flat's description has a
        // step of its own.
        next(pair)
        val description = Ui.step<AdDescriptionFragment>(activity)
        shown(description.requireView().findViewById<StatelyEditText>(R.id.ad_desc)).value = "Third floor, renovated 2024"
        next(description)
        Ui.step<AdFinalStepFragment>(activity)

        // Back goes through the dispatcher, as the system back button does, from the final step to
        // the description step.
        activity.onBackPressedDispatcher.onBackPressed()
        val back = Ui.step<AdDescriptionFragment>(activity)
        assertEquals("Third floor, renovated 2024", shown(back.requireView().findViewById<StatelyEditText>(R.id.ad_desc)).value)
        server.stop()
    }

    @Test
    fun theDistrictChosenOnTheContactStepIsPostedAfterTheDescriptionIsEditedThere() {
        val server = TestWork.backend("+992900000001")
        val posting = Ui.openNewAd()
        // The job is filled up to the contact step; then Dushanbe and its district Firdavsi are
        // picked.
        val final = toJobContacts(posting, "Cook wanted", "Evening shifts")
        val active = { final.requireView().findViewById<ViewGroup>(R.id.llActiveComponent) }
        choosePlace(posting, active(), "Dushanbe", "Firdavsi")

        // The description's row opens it on the step; its next rebuilds the contact step.
        click(final.requireView(), "Evening shifts")
        until("description") { active().findViewById<View>(R.id.ad_desc) != null }
        shown(active().findViewById<StatelyEditText>(R.id.ad_desc)).value = "Evening shifts, meals included"
        // Next on the description closes it and rebuilds the contact step, which must still hold
        // the district chosen before.
        tap(shown(final.requireView().findViewById<View>(R.id.btnNextAction)))
        until("contacts again") { active().findViewById<View>(R.id.pickerCity) != null }
        // This Next is the contact step's own button, which posts the advert.
        tap(shown(active().findViewById<View>(R.id.btnNextAction)))
        until("posted") { posting.get().isFinishing }

        // Read straight from the backend's ads table; the title picks out the new advert.
        val ad = TestWork.table(server, "ads").values.single { it.get("title").asString == "Cook wanted" }
        assertEquals(1, ad.get("city").asInt)
        // Districts are stored as a JSON array of ids; the test expects Firdavsi as 102.
        assertEquals("[102]", ad.get("city_districts").toString())
        server.stop()
    }

    @Test
    fun aCityWithoutDistrictsChosenAfterADistrictIsPostedWithoutTheOldDistrict() {
        val server = TestWork.backend("+992900000001")
        val posting = Ui.openNewAd()
        val final = toJobContacts(posting, "Waiter wanted", "Weekends")
        val active = { final.requireView().findViewById<ViewGroup>(R.id.llActiveComponent) }
        choosePlace(posting, active(), "Dushanbe", "Firdavsi")
        // Picking Bokhtar after a district of Dushanbe must drop that district, as the empty array
        // below shows.
        choosePlace(posting, active(), "Bokhtar")
        tap(shown(active().findViewById<View>(R.id.btnNextAction)))
        until("posted") { posting.get().isFinishing }

        val ad = TestWork.table(server, "ads").values.single { it.get("title").asString == "Waiter wanted" }
        assertEquals(3, ad.get("city").asInt)
        assertEquals("[]", ad.get("city_districts").toString())
        server.stop()
    }

    @Test
    fun aFreeDraftWithAStoredPriceOpensTheTitleAndPriceStepWithTheFieldEmpty() {
        val server = TestWork.backend("+992900000001")
        // Stores draft 4107 directly in Realm with category 21, a price of 90000 and the
        // free-stuff flag, before the wizard opens.
        SafeRealm.get().realm().executeTransaction {
            it.copyToRealmOrUpdate(AdItem().apply { id = 4107; setCategory(21); setPrice("90000"); setFreeStuffRubric(true) })
        }
        val activity = Ui.openNewAd().get()
        // The final step's title and price rows open this step for the draft.
        activity.router.navigateTo(Screens.AdPairStepScreen(4107, AdType(2, "Real estate", "property"), true))
        val pair = Ui.step<AdPairStepFragment>(activity)
        until("title and price bound") { pair.requireView().findViewById<View>(R.id.ad_desc).visibility == View.GONE }
        // For a free draft the price field is empty although the draft stores 90000.
        assertEquals("", pair.requireView().findViewById<StatelyEditText>(R.id.ad_price).value)
        server.stop()
    }

    /** Goes through a job's steps, as a private user, to the final step's contacts. */
    private fun toJobContacts(posting: ActivityController<CreateNewAdActivity>, title: String, description: String): AdFinalStepFragment {
        val activity = posting.get()
        val next = { step: Fragment -> tap(shown(step.requireView().findViewById<View>(R.id.btnNextAction))) }
        until("rubrics") { StartApp.visibleTexts(activity).contains("Jobs") }
        click(activity.window.decorView, "Jobs")
        val pair = Ui.step<AdPairStepFragment>(activity)
        // For a job the pair step hides the price field instead of the description.
        until("title and description bound") { pair.requireView().findViewById<View>(R.id.ad_price).visibility == View.GONE }
        shown(pair.requireView().findViewById<StatelyEditText>(R.id.ad_title)).value = title
        shown(pair.requireView().findViewById<StatelyEditText>(R.id.ad_desc)).value = description
        next(pair)
        // The title's words find the server's vacancies.
        val suggested = Ui.step<AdSuggestFragment>(activity)
        until("suggestions") { StartApp.visibleTexts(activity).contains("Vacancies") }
        click(suggested.requireView(), "Vacancies")
        // On this path the price step holds the salary.
        val salary = Ui.step<AdPriceFragment>(activity)
        shown(salary.requireView().findViewById<StatelyEditText>(R.id.ad_price)).value = "3000"
        next(salary)
        // Waits for the final step, which hands over to the video step; that step's Next returns
        // to the final step at the contacts.
        Ui.step<AdFinalStepFragment>(activity)
        next(Ui.step<AdVideoFragment>(activity))
        val final = Ui.step<AdFinalStepFragment>(activity)
        // The contact step is ready once its city picker is in the active component.
        until("contacts") { final.requireView().findViewById<ViewGroup>(R.id.llActiveComponent).findViewById<View>(R.id.pickerCity) != null }
        return final
    }

    /** Picks the city, then its district if one is given, through the contact step's city field. */
    private fun choosePlace(posting: ActivityController<CreateNewAdActivity>, contacts: ViewGroup, city: String, district: String? = null) =
        Ui.choosePlace(posting, shown(views(contacts.findViewById(R.id.pickerCity)).first { it is EditText }), city, district)

    /** A view that a user taps or types into: after a frame on the 320 dp wide screen it is shown and higher than 0 px. */
    private fun <V : View> shown(view: V): V {
        // Runs the main looper 20 ms ahead, so pending layout has run before visibility and height
        // are checked.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        assertTrue("$view is not shown", view.isShown)
        // isShown alone passes for a view that is laid out with no height, so the height is
        // checked separately.
        assertTrue("$view is 0 px high", view.height > 0)
        return view
    }
}
