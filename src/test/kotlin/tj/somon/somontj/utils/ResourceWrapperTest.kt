/*
 * Checks under Robolectric that a view built on a context whose getResources returns a
 * ResourceWrapper over the app's resources still loads a framework drawable: a ProgressBar under
 * Theme_Material_Light must get its indeterminate drawable.
 */
package tj.somon.somontj.utils

import android.content.res.Resources
import android.view.ContextThemeWrapper
import android.widget.ProgressBar
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.somon.somontj.TestWork

@RunWith(RobolectricTestRunner::class)
class ResourceWrapperTest {
    @Test
    fun viewsWithFrameworkDrawablesInflateThroughTheWrapper() {
        val wrapper = ResourceWrapper(TestWork.context.resources)
        val ctx = object : ContextThemeWrapper(TestWork.context, android.R.style.Theme_Material_Light) {
            override fun getResources(): Resources = wrapper
        }
        assertNotNull(ProgressBar(ctx).indeterminateDrawable)
    }
}
