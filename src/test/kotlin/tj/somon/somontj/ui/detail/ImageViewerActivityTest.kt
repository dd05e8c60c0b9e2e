/*
 * Checks that a tap on an advert's image page starts the image viewer on that page. The page
 * fragment sits in a bare host activity, its tap is recorded as a started intent, and that intent
 * builds the viewer whose pager is read for its page count and current page.
 */
package tj.somon.somontj.ui.detail

import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tj.somon.somontj.R
import tj.somon.somontj.view.ViewPagerFixed

@RunWith(AndroidJUnit4::class)
class ImageViewerActivityTest {

    @Test
    fun tappingAnAdvertImageOpensTheViewerOnThatImage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ImageDetailFragment.newInstance(2, false, 7, 3, false)
        // commitNow runs the transaction at once, so the fragment's view and binding exist before
        // the click below; a plain commit would leave them to a later looper pass.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        page.binding!!.imageView.performClick()

        val intent = shadowOf(host).nextStartedActivity
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        val pager = viewer.findViewById<ViewPagerFixed>(R.id.pager)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(2, pager.currentItem)
    }
}
