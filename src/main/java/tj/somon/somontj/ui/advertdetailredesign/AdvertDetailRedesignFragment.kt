package tj.somon.somontj.ui.advertdetailredesign

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import tj.somon.somontj.model.system.PrefManager

class AdvertDetailRedesignFragment : Fragment() {

    @Inject
    lateinit var factory: AdvertDetailRedesignViewModel.Factory

    @Inject
    lateinit var prefManager: PrefManager

    companion object {
        /** The advert and the remote-config design variant travel in the fragment's arguments. */
        fun newInstance(advertId: Int, experimentTypeValue: String?): AdvertDetailRedesignFragment =
            AdvertDetailRedesignFragment().apply {
                arguments = bundleOf("extra_advert_id" to advertId, "extra_experiment_type" to experimentTypeValue)
            }
    }
}
