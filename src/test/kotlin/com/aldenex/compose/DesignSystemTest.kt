/*
 * Hosts Compose content in plain Robolectric activities and drives it through the semantics tree,
 * without a Compose test rule. root finds the Compose root under the decor view and nodes flattens
 * the unmerged semantics tree. withText finds a node by its text, and click invokes the nearest
 * clickable ancestor, then idles the looper so recomposition runs. The tests check the checkbox
 * list item's callbacks and states, the info dialog's buttons and a storybook list screen's
 * samples. Activity controllers are kept so the after hook can close them.
 */
package com.aldenex.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.aldenex.theme.SyverixAppTheme
import com.syverix.mylistings.ui.morefilters.MoreFiltersState
import com.syverix.mylistings.ui.morefilters.MoreFiltersViewModel
import com.syverix.storybook.components.listitems.ListItemCheckbox
import com.syverix.storybook.screens.listitems.ComposableSingletonsListItemsScreenKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R

@RunWith(RobolectricTestRunner::class)
class DesignSystemTest {
    /**
     * Controllers of the activities each test builds, closed newest first after it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Closes the test's screens, as AdActivityTest does: Robolectric may lay out one left open while it sets up the next test.
     * Then runs what closing posted, as Ui.composeRule does: Compose's main dispatcher, kept for the next test, waits for it.
     */
    @After
    fun close() {
        screens.asReversed().forEach { it.close() }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first search for the first view that implements RootForTest; null when there is none.
     */
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order: a node comes before its children, and children keep their own order, which
     * checkboxStates relies on.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun withText(root: RootForTest, text: String): SemanticsNode = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun click(root: RootForTest, text: String) {
        var node: SemanticsNode? = withText(root, text)
        // The text node is often not the clickable one, so the walk climbs to the first ancestor
        // with OnClick; node!! fails when no ancestor has it.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling runs the recomposition the click scheduled, so later reads see the new state.
        ShadowLooper.idleMainLooper()
    }

    private fun checkboxStates(root: RootForTest) = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        .mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }

    @Test
    fun listItemsAndDialogInTheAppTheme() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screens += it }.get()
        val changes = mutableListOf<Boolean>()
        // Counts clicks on the positive button only.
        var saved = 0
        activity.setContent {
            SyverixAppTheme(darkTheme = false) {
                Column {
                    ListItemCheckbox(title = "ISOFIX", onCheckedChangeAction = { changes += it })
                    ListItemCheckbox(title = "Sunroof")
                    DefaultInfoDialogView(title = "Save search?", message = "New adverts will be sent to you",
                        positiveButtonText = R.string.ok, onPositiveClick = { saved++ }, negativeButtonText = R.string.cancel)
                }
            }
        }
        ShadowLooper.idleMainLooper()
        val root = root(activity.window.decorView)!!

        click(root, "ISOFIX")
        click(root, "ISOFIX")
        click(root, "Sunroof")
        // ISOFIX tapped twice reports on and then off; Sunroof has no callback but still toggles,
        // giving the states Off and On in tree order.
        assertEquals(listOf(true, false), changes)
        assertEquals(listOf(ToggleableState.Off, ToggleableState.On), checkboxStates(root))

        click(root, "Cancel")
        click(root, "OK")
        // Only onPositiveClick increments saved, so 1 means Cancel did not call it and OK called
        // it once.
        assertEquals(1, saved)

        val viewModel = MoreFiltersViewModel()
        // A fresh view model's state equals a default MoreFiltersState.
        assertEquals(MoreFiltersState(), viewModel.provideState().value)
    }

    @Test
    fun storybookListItemsScreenShowsItsSamplesAndATappedCheckboxFlipsAlone() {
        // Nothing in the app opens the storybook screens; this hosts the list as its screen's scaffold would.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screens += it }.get()
        activity.setContent {
            // The list gets empty padding, as nothing here wraps it in a scaffold.
            SyverixAppTheme(darkTheme = false) { ComposableSingletonsListItemsScreenKt.lambda_1201543222(PaddingValues()) }
        }
        ShadowLooper.idleMainLooper()
        val root = root(activity.window.decorView)!!
        // Each sample text must be present, because withText throws otherwise.
        listOf("ISOFIX", "16", "Negotiable").forEach { withText(root, it) }

        click(root, "ISOFIX")
        // States are read in tree order, so take(2) compares the screen's first two checkboxes
        // after the tap.
        assertEquals(listOf(ToggleableState.Off, ToggleableState.Off), checkboxStates(root).take(2))
    }
}
