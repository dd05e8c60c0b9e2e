/*
 * Hosts the advert reviews Compose screen inside a Fragment, reading the advert id from the
 * arguments bundle that newInstance builds. A lazily built UI component creates the view model
 * through a ViewModelProvider factory, so the model is kept in the fragment's ViewModelStore
 * across view re-creation. Screen effects return through handleEffect, which either dispatches a
 * back press or passes the advert id to the first fragment in the activity's fragment manager that
 * implements Listener. Between onStart and onStop the bottom navigation of the first
 * OnBottomNavigationProvider fragment is hidden.
 */
package com.syverix.advertreviews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.syverix.advertreviews.domain.mock.MockAdvertReviewsRepository
import com.syverix.advertreviews.ui.di.AdvertReviewsUiComponent
import com.syverix.advertreviews.ui.di.create
import com.syverix.advertreviews.ui.screen.AdvertReviewsEffect
import com.syverix.advertreviews.ui.screen.AdvertReviewsScreen
import com.syverix.advertreviews.ui.screen.AdvertReviewsViewModel
import com.aldenex.OnBottomNavigationProvider
import com.aldenex.theme.SyverixAppTheme

class AdvertReviewsFragment : Fragment() {

    /**
     * Falls back to 12345 both when arguments are null and when the key is missing. The lazy uses
     * no locking, so it is meant to be read from one thread only.
     */
    private val advertId: Int by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt(ARG_ADVERT_ID, 12345) ?: 12345
    }
    private val token: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(ARG_TOKEN)
    }
    private val lang: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(ARG_LANG)
    }

    interface Listener {
        fun onLeaveReviewClicked(advertId: Int)
    }

    /**
     * First accessed inside the view model initializer, so the component is built only when the
     * provider has no stored model yet.
     */
    private val uiComponent: AdvertReviewsUiComponent by lazy(LazyThreadSafetyMode.NONE) {
        val repository = MockAdvertReviewsRepository()

        AdvertReviewsUiComponent::class.create(repository)
    }

    private fun getListener(): Listener? {
        val fragmentManager = activity?.supportFragmentManager ?: return null

        // Searches only the activity's top-level fragments, not child fragments. Returns null when
        // none of them implements Listener, in which case the review-flow effect is dropped.
        return fragmentManager.fragments.firstOrNull { it is Listener } as? Listener
    }

    override fun onStart() {
        super.onStart()

        setBottomNavigationVisible(visible = false)
    }

    override fun onStop() {
        super.onStop()

        setBottomNavigationVisible(visible = true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        val fragment = this@AdvertReviewsFragment
        val model = ViewModelProvider(fragment, viewModelFactory { initializer { fragment.uiComponent.createViewModel(fragment.advertId) } })[AdvertReviewsViewModel::class.java]

        setContent {
            SyverixAppTheme {
                AdvertReviewsScreen(
                    model = model,
                    onEffect = remember(fragment) { fragment::handleEffect }
                )
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity. Because onStart passes false and onStop
     * passes true, the bar is hidden only while this fragment is started.
     */
    private fun setBottomNavigationVisible(visible: Boolean) {
        val fragmentManager = activity?.supportFragmentManager ?: return

        fragmentManager
            .fragments
            .firstOrNull { it is OnBottomNavigationProvider }
            ?.let { it as? OnBottomNavigationProvider }
            ?.showBottomNavigation(visible)
    }

    private fun handleEffect(effect: AdvertReviewsEffect) {
        when (effect) {
            is AdvertReviewsEffect.NavigateBack ->
                activity?.onBackPressedDispatcher?.onBackPressed()

            is AdvertReviewsEffect.OpenReviewFlow ->
                getListener()?.onLeaveReviewClicked(effect.advertId)
        }
    }

    companion object {
        private const val ARG_ADVERT_ID = "arg_advert_id"

        private const val ARG_TOKEN = "arg_token"

        private const val ARG_LANG = "arg_lang"

        fun newInstance(
            advertId: Int,
            token: String?,
            lang: String?
        ) = AdvertReviewsFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_ADVERT_ID, advertId)
                // A null token or lang leaves its key out of the bundle, so the matching lazy
                // getter then reads null.
                if (token != null) putString(ARG_TOKEN, token)
                if (lang != null) putString(ARG_LANG, lang)
            }
        }
    }
}
