/*
 * Shows favorite ads and saved searches as two tabs of a pager, configured by fragment arguments.
 * create packs three arguments into a Bundle, the delegated properties read them back with
 * defaults, and the pager adapter hands them to the saved-searches screen. When the show-search
 * flag is set, the pager opens on the second tab once the activity exists. The router is injected
 * in onCreate and used to leave the screen on back press.
 */
package tj.somon.somontj.ui.favorites

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_favorites.*
import ru.terrakok.cicerone.Router
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel
import tj.somon.somontj.extension.BundleExtractorDelegate
import tj.somon.somontj.ui.global.BaseFragment

/**
 * Reads a fragment argument by [key], falling back to [defaultValue] when it is absent,
 * and fails if the stored value has a different type.
 */
private inline fun <reified T> argument(key: String, defaultValue: T? = null) =
    BundleExtractorDelegate { thisRef: Fragment ->
        val result = thisRef.arguments?.get(key) ?: defaultValue
        // The reified type lets the stored value be checked against T here, so a mismatched
        // argument fails with the key named in the message.
        if (result != null && result !is T) {
            throw ClassCastException("Property $key has different class type")
        }
        result as T
    }

class FavoriteTabFragment : BaseFragment() {

    @Inject
    lateinit var router: Router

    private val savedSearch by argument<Boolean>("com.syverix.pin.EXTRA_SHOW_SEARCH", false)
    private val savedSearchId by argument<Long>("com.syverix.pin.EXTRA_SEARCH_ID", -1L)
    /**
     * If create was given a null model, the bundle holds null under this key, so get returns null
     * and SavedSearchModel.EMPTY is used instead.
     */
    private val savedSearchModel by argument<SavedSearchModel>("com.syverix.pin.EXTRA_SEARCH_MODEL", SavedSearchModel.EMPTY)

    override val layoutRes: Int = R.layout.fragment_favorites

    private val adapter by lazy { FavoritesPagerAdapter() }

    /**
     * Only when this tab host becomes visible does it re-send true to child pages whose hint is
     * already true; a hidden host sends nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            for (fragment in childFragmentManager.fragments) {
                if (fragment.userVisibleHint) fragment.setUserVisibleHint(isVisibleToUser)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onBackPressed, which uses the router.
        Application.getInstance().componentHolder.appComponent.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapter is set before setupWithViewPager so the tabs take their titles from
        // getPageTitle.
        viewPager.adapter = adapter
        tablayout.setupWithViewPager(viewPager)

        toolbar.setTitle(R.string.favorites)

        // For example, create(savedSearch = true) opens the pager on index 1.
        if (savedSearch) {
            viewPager.currentItem = SAVED_SEARCHES_POSITION
        }
    }

    override fun onBackPressed() {
        router.exit()
    }

    fun moveToFirst() {
        viewPager.currentItem = FAVORITES_POSITION
    }

    private inner class FavoritesPagerAdapter : FragmentPagerAdapter(childFragmentManager) {

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                FAVORITES_POSITION -> getString(R.string.favorite_ads_counter)
                SAVED_SEARCHES_POSITION -> getString(R.string.saved_searches_counter)
                else -> ""
            }
        }

        /**
         * Positions outside 0 and 1 fall back to the favorite list; getCount limits the pager to
         * these two.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                FAVORITES_POSITION -> Screens.FavoriteList.fragment
                SAVED_SEARCHES_POSITION -> Screens.SavedSearch(savedSearch, savedSearchId, savedSearchModel).fragment
                else -> Screens.FavoriteList.fragment
            }
        }

        override fun getCount() = 2

    }

    companion object {
        private const val FAVORITES_POSITION = 0
        private const val SAVED_SEARCHES_POSITION = 1

        /**
         * These parameter defaults match the defaults used when reading the arguments back.
         */
        fun create(savedSearch: Boolean = false, savedSearchId: Long = -1L, savedSearchModel: SavedSearchModel? = null): FavoriteTabFragment {
            return FavoriteTabFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("com.syverix.pin.EXTRA_SHOW_SEARCH", savedSearch)
                    putLong("com.syverix.pin.EXTRA_SEARCH_ID", savedSearchId)
                    putSerializable("com.syverix.pin.EXTRA_SEARCH_MODEL", savedSearchModel)
                }
            }
        }
    }
}
