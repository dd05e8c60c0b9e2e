/*
 * All settings come from intent extras that use ImageDetailFragment's keys. The pager creates one
 * ImageDetailFragment per position and opens at the passed index.
 */
package tj.somon.somontj.ui.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import tj.somon.somontj.databinding.ActivityImageViewerBinding

/**
 * Full-screen pager over an advert's images, opened on the tapped one; here the pages zoom.
 */
class ImageViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adId = intent.getIntExtra(ImageDetailFragment.EXTRA_AD_ID, -1)
        // A missing count gives 0, which leaves the pager empty.
        val count = intent.getIntExtra(ImageDetailFragment.EXTRA_IMAGES_COUNT, 0)
        val isPreview = intent.getBooleanExtra(ImageDetailFragment.EXTRA_IS_PREVIEW, false)
        // FragmentStatePagerAdapter keeps only nearby pages alive and saves the state of the
        // others.
        binding.pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount() = count
            override fun getItem(position: Int): Fragment =
                ImageDetailFragment.newInstance(position, true, adId, count, isPreview)
        }
        // The start index is applied after the adapter is set, so the pager has pages to move to.
        binding.pager.currentItem = intent.getIntExtra(ImageDetailFragment.EXTRA_IMAGE_INDEX, 0)
        binding.btnClose.setOnClickListener { finish() }
    }
}
