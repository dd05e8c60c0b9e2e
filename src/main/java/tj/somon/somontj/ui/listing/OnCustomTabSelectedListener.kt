package tj.somon.somontj.ui.listing

import com.google.android.material.tabs.TabLayout

/** A tab listener that only has to say what happens when a tab gets selected. */
interface OnCustomTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
