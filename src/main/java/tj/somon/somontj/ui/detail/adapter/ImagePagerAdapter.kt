/*
 * Pages through an ad's images, creating one ImageDetailFragment per page. The page count comes
 * from mSize, while mImagesCount is only passed on to each fragment.
 */
package tj.somon.somontj.ui.detail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import tj.somon.somontj.ui.detail.ImageDetailFragment

class ImagePagerAdapter(aFragmentManager: FragmentManager, private val mAdId: Int, private val mSize: Int, private val mImagesCount: Int,  private val mIsPreview: Boolean) :
        FragmentStatePagerAdapter(aFragmentManager) {

    override fun getCount() = mSize

    override fun getItem(position: Int): Fragment {
        // The second argument is always false for pages created here.
        return ImageDetailFragment.newInstance(position, false, mAdId, mImagesCount,mIsPreview)
    }
}
