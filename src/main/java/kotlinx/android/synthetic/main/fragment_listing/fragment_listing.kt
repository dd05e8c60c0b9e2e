// Stand-in for the retired Kotlin Android Extensions accessors of layout fragment_listing:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.fragment_listing

import androidx.fragment.app.Fragment
import tj.somon.somontj.R

/**
 * Each getter searches requireView() from the root on every access. It throws
 * IllegalStateException outside the fragment's view lifetime and NullPointerException via !! when
 * the id is absent.
 */
val Fragment.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBarLayout)!!
/**
 * categoryView is the app's CategoryListingView, and its declared type must match the inflated
 * view or the read throws ClassCastException.
 */
val Fragment.categoryView: tj.somon.somontj.ui.listing.CategoryListingView get() = requireView().findViewById<tj.somon.somontj.ui.listing.CategoryListingView>(R.id.categoryView)!!
val Fragment.listingContent: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.listingContent)!!
val Fragment.nestedScrollView: androidx.core.widget.NestedScrollView get() = requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.nestedScrollView)!!
/**
 * tabLayout differs only in letter case from tablayout in fragment_favorites, but the two read
 * different ids, R.id.tabLayout and R.id.tablayout.
 */
val Fragment.tabLayout: com.google.android.material.tabs.TabLayout get() = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
val Fragment.tabLayoutToolbar: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.tabLayoutToolbar)!!
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
val Fragment.tvSubTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvSubTitle)!!
/**
 * tvTitle reads the same R.id.tvTitle as the tvTitle getters of the payment packages, so any of
 * them finds the same view in this layout.
 */
val Fragment.tvTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvTitle)!!
