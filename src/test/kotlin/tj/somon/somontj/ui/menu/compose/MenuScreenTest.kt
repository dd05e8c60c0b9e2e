/*
 * Hosts MenuScreen in a plain ComponentActivity under Robolectric and works on Compose directly,
 * with no test rule. The helpers find the Compose root in the view tree, flatten its unmerged
 * semantics tree, and click a node by its text through the nearest ancestor that has an OnClick
 * action. The first test checks that the header sign-in goes to onAuthClick, while the banner's
 * two answers arrive as MenuEvents in order. The second test captures the composition data and
 * searches every group for the chevron ImageVector that a menu row composes.
 */
package tj.somon.somontj.ui.menu.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.aldenex.theme.SyverixAppTheme
import com.syverix.icons._24.ArrowsAndActions24
import com.syverix.icons._24.arrowsandactions.icChevronRight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.ui.menu.MenuEvent
import tj.somon.somontj.ui.menu.MenuItem
import tj.somon.somontj.ui.menu.MenuState

@RunWith(RobolectricTestRunner::class)
class MenuScreenTest {
    /**
     * Depth-first search for the first view that implements RootForTest. It returns null when no
     * such view exists, for example before content is set.
     */
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order list of the node and all of its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * The unmerged tree keeps text nodes separate from the clickable row around them. first throws
     * if no node has that exact text, and the !! fails if no ancestor is clickable.
     */
    private fun click(root: RootForTest, text: String) {
        var node: SemanticsNode? = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets recomposition and callbacks triggered by the click run before the next lookup or
        // assertion.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun guestSignsInFromTheHeaderAndAnswersTheBanner() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Collects events in arrival order, so the assertion also checks their order.
        val events = mutableListOf<MenuEvent>()
        var signIns = 0
        activity.setContent {
            SyverixAppTheme(darkTheme = false) {
                MenuScreen(
                    uiState = MenuState.UiState(showRecommendationBanner = true),
                    onAuthClick = { signIns++ },
                    onEventAction = { events += it },
                )
            }
        }
        // Runs the initial composition so that the RootForTest and its semantics exist before they
        // are searched.
        ShadowLooper.idleMainLooper()
        val root = root(activity.window.decorView)!!

        click(root, "Sign in")
        // The expected event list holds exactly the two banner answers, so the header's Sign in
        // sends no MenuEvent and is counted only through signIns.
        click(root, "OK")
        click(root, "Close")
        assertEquals(1, signIns)
        assertEquals(listOf(MenuEvent.OnRecommendationBannerClick, MenuEvent.OnRecommendationBannerDismiss), events)
    }

    @Test
    fun aMenuRowEndsInAChevron() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var composition: CompositionData? = null
        activity.setContent {
            // Captures the composition data of the setContent root, so every group composed below
            // it can be searched after the looper idles.
            composition = currentComposer.compositionData
            SyverixAppTheme(darkTheme = false) {
                MenuScreen(
                    uiState = MenuState.UiState(menu = listOf(MenuItem(R.string.settings_activity_title, R.drawable.ic_close))),
                    onEventAction = {},
                )
            }
        }
        ShadowLooper.idleMainLooper()

        // The icons the screen composed, as the layout inspector reads them.
        fun vectors(group: CompositionGroup): List<ImageVector> =
            group.data.filterIsInstance<ImageVector>() + group.compositionGroups.flatMap { vectors(it) }
        // Relies on ImageVector equality with the library's chevron instance.
        assertTrue(ArrowsAndActions24.icChevronRight in composition!!.compositionGroups.flatMap { vectors(it) })
    }
}
