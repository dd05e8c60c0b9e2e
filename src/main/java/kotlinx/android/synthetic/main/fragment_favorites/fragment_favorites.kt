// Stand-in for the retired Kotlin Android Extensions accessors of layout fragment_favorites:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.fragment_favorites

import androidx.fragment.app.Fragment
import tj.somon.somontj.R

val Fragment.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBarLayout)!!
val Fragment.tablayout: com.google.android.material.tabs.TabLayout get() = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tablayout)!!
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
val Fragment.viewPager: tj.somon.somontj.view.ViewPagerFixed get() = requireView().findViewById<tj.somon.somontj.view.ViewPagerFixed>(R.id.viewPager)!!
