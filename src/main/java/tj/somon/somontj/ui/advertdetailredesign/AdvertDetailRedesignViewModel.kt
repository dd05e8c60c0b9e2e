package tj.somon.somontj.ui.advertdetailredesign

import androidx.lifecycle.ViewModel

/**
 * View model of the redesigned detail screen of one advert.
 */
class AdvertDetailRedesignViewModel(
    private val advertId: Int,
) : ViewModel() {
    fun interface Factory {
        fun create(advertId: Int): AdvertDetailRedesignViewModel
    }
}
