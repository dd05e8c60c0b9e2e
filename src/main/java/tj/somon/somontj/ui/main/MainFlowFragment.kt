/*
 * Runs the app's main screen: a five-item bottom bar over one container that holds each tab's flow
 * fragment, tagged by tab index. Taps go through selectTab, which either shows the tab through
 * showTab, opens login for a result, or opens the new-ad screen. onActivityResult maps each login
 * request code back to its tab and retries the selection. While resumed, a local broadcast
 * receiver shows the saved-search count as a badge on the favorites item.
 */
package tj.somon.somontj.ui.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem

import javax.inject.Inject

import moxy.presenter.InjectPresenter

import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier

import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.databinding.FragmentMainBinding
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.favorite.SavedSearchWorker
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.presentation.main.MainPresenter
import tj.somon.somontj.presentation.main.MainView
import tj.somon.somontj.ui.global.BaseFragment

const val CATEGORY_TAB = 0
const val FAVORITE_TAB = 1
const val NEW_AD_TAB = 2
const val MESSAGE_TAB = 3
const val PROFILE_TAB = 4

const val LOGIN_FOR_CREATE_REQUEST = 456
const val LOGIN_FOR_CHAT_REQUEST = 457
const val LOGIN_FOR_MENU_REQUEST = 458

/**
 * The main screen: a bottom bar over one container that holds a flow per tab. A tab's flow is made
 * the first time the tab is chosen and then kept (hidden while another tab shows), so each tab
 * keeps its own back stack. New ad, messages and profile need a signed-in user: without one, login
 * opens first and the action resumes when it returns signed in.
 */
class MainFlowFragment : BaseFragment(), MainView {

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var systemMessageNotifier: SystemMessageNotifier

    @Inject
    lateinit var router: Router

    @InjectPresenter
    lateinit var presenter: MainPresenter

    override val layoutRes: Int = R.layout.fragment_main

    private var binding: FragmentMainBinding? = null

    /**
     * The tab asked for at launch, read from the arguments on every access; it falls back to
     * CATEGORY_TAB when the key is absent.
     */
    private val tab: Int get() = requireArguments().getInt(EXTRA_LAUNCH_TAB, CATEGORY_TAB)

    /**
     * showTab hides every other child, so this is the tab now on screen. It is null when there are
     * no children yet or the visible one is not a BaseFragment.
     */
    private val currentTabFragment: BaseFragment?
        get() = childFragmentManager.fragments.firstOrNull { !it.isHidden } as? BaseFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the injected fields are already set while the
        // base class creates itself.
        Application.getInstance().componentHolder.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMainBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomBar = requireNotNull(binding).bottomBar
        // Items are added in TAB_TITLES order, so each item's index equals its tab constant, 0 to
        // 4.
        TAB_TITLES.forEach { bottomBar.addItem(AHBottomNavigationItem(it, R.drawable.ic_main_tab, R.color.main_tab)) }
        // Tapping the tab that is already chosen does nothing and keeps it chosen. Any other tap
        // is decided by selectTab.
        bottomBar.setOnTabSelectedListener { position, wasSelected ->
            if (!wasSelected) selectTab(position) else true
        }
        // The fragment manager brings back existing tab fragments after a restore, so the start
        // tab is only picked when there are none.
        if (childFragmentManager.fragments.isEmpty()) {
            // The new-ad tab and tabs that need login cannot open at start. For example, launching
            // with PROFILE_TAB while signed out starts on CATEGORY_TAB, while FAVORITE_TAB opens
            // as asked.
            val startTab = if (tab == NEW_AD_TAB || needsLogin(tab)) CATEGORY_TAB else tab
            bottomBar.setCurrentItem(startTab, false)
            showTab(startTab)
        }
    }

    /** The saved searches' new adverts (SavedSearchWorker, SearchPresenter), counted on the favorites tab. */
    private val newAdsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val count = intent.getIntExtra(SavedSearchWorker.EXTRA_AD_COUNT, 0)
            // A count of 0, or a missing extra, sets an empty string, which clears the badge.
            // After the view is destroyed the binding is null and the update is skipped.
            binding?.bottomBar?.setNotification(if (count > 0) count.toString() else "", FAVORITE_TAB)
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is only registered between onResume and onPause, so broadcasts sent while
        // paused are not seen.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(newAdsReceiver, IntentFilter(SavedSearchWorker.NEW_AD_ACTION))
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(newAdsReceiver)
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Returns whether the bar should mark the tab as chosen: new ad opens its own screen and a tab
     * that needs login waits for it.
     */
    private fun selectTab(position: Int): Boolean {
        // The login check comes first, so new ad while signed out goes to login with
        // LOGIN_FOR_CREATE_REQUEST, and the new-ad screen opens only after sign-in.
        if (needsLogin(position)) {
            startActivityForResult(Screens.Login.getActivityIntent(requireContext()), loginRequestFor(position))
            return false
        }
        if (position == NEW_AD_TAB) {
            startActivity(Screens.NewAd.getActivityIntent(requireContext()))
            return false
        }
        showTab(position)
        return true
    }

    /**
     * Categories and favorites always open; every other position needs prefManager.isSingIn.
     */
    private fun needsLogin(position: Int) = position != CATEGORY_TAB && position != FAVORITE_TAB && !prefManager.isSingIn

    /**
     * PROFILE_TAB, and any position not listed, uses LOGIN_FOR_MENU_REQUEST.
     */
    private fun loginRequestFor(position: Int) = when (position) {
        NEW_AD_TAB -> LOGIN_FOR_CREATE_REQUEST
        MESSAGE_TAB -> LOGIN_FOR_CHAT_REQUEST
        else -> LOGIN_FOR_MENU_REQUEST
    }

    private fun showTab(position: Int) {
        // The tag is the tab index as text, for example "3" for messages, so findFragmentByTag
        // finds a tab's earlier flow.
        val tag = position.toString()
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.filter { it.tag != tag }.forEach { transaction.hide(it) }
        val existing = childFragmentManager.findFragmentByTag(tag)
        if (existing == null) {
            // A tab's flow is built only the first time its tag is missing; after that it is shown
            // again with its state.
            transaction.add(R.id.mainScreenContainer, tabScreen(position).fragment as Fragment, tag)
        } else {
            transaction.show(existing)
        }
        // The transaction goes on no back stack, so back never switches tabs. It commits at once,
        // so currentTabFragment sees the new state right away.
        transaction.commitNow()
    }

    private fun tabScreen(position: Int): SupportAppScreen = when (position) {
        // The saved-search arguments are read only when the favorites flow is first built. The
        // search id falls back to -1 and the model may be null.
        FAVORITE_TAB -> Screens.FavoriteFlow(
            requireArguments().getBoolean(EXTRA_SHOW_SEARCH),
            requireArguments().getLong(EXTRA_SEARCH_ID, -1),
            requireArguments().getSerializable(EXTRA_SEARCH_MODEL) as SavedSearchModel?
        )
        MESSAGE_TAB -> Screens.Chat
        PROFILE_TAB -> Screens.MyAdsFlow
        else -> Screens.CategoriesFlow
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled login, or one that still leaves the user signed out, changes nothing.
        if (resultCode != Activity.RESULT_OK || !prefManager.isSingIn) return
        // Example: LOGIN_FOR_CHAT_REQUEST (457) maps to MESSAGE_TAB (3). selectTab shows the chat
        // and returns true, so the bar moves to item 3. For LOGIN_FOR_CREATE_REQUEST, selectTab
        // opens the new-ad screen and returns false, so the bar stays put.
        val position = when (requestCode) {
            LOGIN_FOR_CREATE_REQUEST -> NEW_AD_TAB
            LOGIN_FOR_CHAT_REQUEST -> MESSAGE_TAB
            LOGIN_FOR_MENU_REQUEST -> PROFILE_TAB
            else -> return
        }
        // The bar is moved here because the tab was chosen in code rather than by a tap; the
        // second argument is false so the tab listener is not called again.
        if (selectTab(position)) binding?.bottomBar?.setCurrentItem(position, false)
    }

    override fun onBackPressed() {
        // Back goes to the visible tab first; with no such tab, the app router exits.
        currentTabFragment?.onBackPressed() ?: router.exit()
    }

    companion object {
        private const val EXTRA_SHOW_SEARCH = "com.syverix.pin.EXTRA_SHOW_SEARCH"
        private const val EXTRA_SEARCH_ID = "com.syverix.pin.EXTRA_SEARCH_ID"
        private const val EXTRA_SEARCH_MODEL = "com.syverix.pin.EXTRA_SEARCH_MODEL"
        private const val EXTRA_LAUNCH_TAB = "com.syverix.pin.EXTRA_LAUNCH_TAB"

        /**
         * The order must match the tab constants, since bar indices are used as tab positions.
         */
        private val TAB_TITLES = intArrayOf(
            R.string.main_tab_categories,
            R.string.main_tab_favorites,
            R.string.main_tab_new_ad,
            R.string.main_tab_messages,
            R.string.main_tab_profile
        )

        /**
         * The same arguments as SplashFragment.create, which hands them on.
         */
        fun create(
            savedSearch: Boolean = false,
            savedSearchId: Long = -1,
            savedSearchModel: SavedSearchModel? = null,
            tab: Int = CATEGORY_TAB
        ) = MainFlowFragment().apply {
            // All four keys are always written. Unused ones keep their defaults: -1 for the id and
            // null for the model.
            arguments = Bundle().apply {
                putBoolean(EXTRA_SHOW_SEARCH, savedSearch)
                putLong(EXTRA_SEARCH_ID, savedSearchId)
                putSerializable(EXTRA_SEARCH_MODEL, savedSearchModel)
                putInt(EXTRA_LAUNCH_TAB, tab)
            }
        }
    }
}
