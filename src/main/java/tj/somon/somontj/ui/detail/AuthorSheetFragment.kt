/*
 * Shows the ad author's contact actions in a bottom sheet whose layout is data-bound to the
 * AuthorViewModel shared with the host activity. Each button closes the sheet and then forwards
 * the tap to the host activity as an AuthorActions call. The binding exists only between
 * onCreateView and onDestroyView.
 */
package tj.somon.somontj.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tj.somon.somontj.R
import tj.somon.somontj.databinding.FragmentAuthorSheetBinding
import tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel

class AuthorSheetFragment : BottomSheetDialogFragment() {


    /**
     * Scoped to the activity, so the sheet reads the same author state that the activity and its
     * other fragments use.
     */
    private val authorViewModel: AuthorViewModel by activityViewModels()

    var binding: FragmentAuthorSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the theme to apply to it.
        setStyle(STYLE_NORMAL, R.style.AuthorBottomSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentAuthorSheetBinding.inflate(inflater)
        return binding!!.run {
            // Setting the lifecycle owner lets LiveData used in layout expressions refresh the
            // views.
            lifecycleOwner = this@AuthorSheetFragment
            authorViewModel = this@AuthorSheetFragment.authorViewModel
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.layoutAdButtons?.btnCredit?.setOnClickListener {
            // The host activity must implement AuthorActions or the cast throws; a null activity
            // skips the call. dismissAllowingStateLoss does not throw when state is already saved.
            dismissAllowingStateLoss()
            (activity as AuthorActions?)?.onCreditClick()
        }
        binding?.layoutAdButtons?.btnCall?.setOnClickListener {
            dismissAllowingStateLoss()
            (activity as AuthorActions?)?.onCallClick()
        }
        binding?.layoutAdButtons?.btnMessage?.setOnClickListener {
            dismissAllowingStateLoss()
            (activity as AuthorActions?)?.onMessageClick()
        }
        binding?.layoutAdButtons?.btnWhatsapp?.setOnClickListener {
            dismissAllowingStateLoss()
            (activity as AuthorActions?)?.onWhatsappClick()
        }
        binding?.layoutAdButtons?.btnCV?.setOnClickListener {
            dismissAllowingStateLoss()
            (activity as AuthorActions?)?.onSendCV()
        }
        binding?.layoutAdButtons?.btnBuyNow?.setOnClickListener {
            dismissAllowingStateLoss()
            (activity as AuthorActions?)?.onBuyNowClick()
        }
    }

    override fun onDestroyView() {
        // Dropping the binding frees the view hierarchy, and the safe calls above tolerate its
        // absence.
        binding = null
        super.onDestroyView()
    }
}
