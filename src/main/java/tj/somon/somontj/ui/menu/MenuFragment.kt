/*
 * Shows the account menu: user greeting, ad count, balance, payments, settings, FAQ and version.
 * MenuPresenter is built with the flow router from the activity-scoped MenuViewModel and pushes
 * state in through the show methods. Each show method switches a panel through the nullable
 * binding, so calls made after the view is destroyed do nothing. Clicks open activities directly;
 * the payment screen opens for a result, and a successful payment shows a toast.
 */
package tj.somon.somontj.ui.menu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import canary.LeakCanaryManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import tj.somon.somontj.BuildConfig
import tj.somon.somontj.R
import tj.somon.somontj.databinding.FragmentMenuBinding
import tj.somon.somontj.model.interactor.setSingleOnClickListener
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.presentation.menu.MenuPresenter
import tj.somon.somontj.presentation.menu.MenuView
import tj.somon.somontj.ui.global.BaseFragment
import tj.somon.somontj.ui.menu.viewmodel.MenuViewModel
import tj.somon.somontj.ui.payment.NewPaymentActivity
import tj.somon.somontj.ui.payment.PaymentsActivity
import tj.somon.somontj.ui.personal.PersonalCabinetActivity
import tj.somon.somontj.ui.settings.SettingsActivity
import tj.somon.somontj.utils.SendLogTask
import tj.somon.somontj.utils.Views

class MenuFragment : BaseFragment(), MenuView {

    private var binding: FragmentMenuBinding? = null

    @InjectPresenter
    lateinit var presenter: MenuPresenter

    private val viewModel: MenuViewModel by activityViewModels()

    @ProvidePresenter
    fun providePresenter(): MenuPresenter = MenuPresenter(viewModel.router)

    override val layoutRes = R.layout.fragment_menu

    override fun showLoading(show: Boolean) {
        binding?.loader?.visible(show)
    }

    override fun showDebugVersion(visible: Boolean, text: String?) {
        // When visible, tapping the version text asks the presenter to send the log, and the
        // presenter then calls sendLog. Otherwise the text is removed from the layout.
        if (visible) {
            binding?.tvVersion?.isClickable = true
            binding?.tvVersion?.text = text
            binding?.tvVersion?.setOnClickListener { presenter.onSendLog() }
        } else {
            binding?.tvVersion?.visibility = View.GONE
        }
    }

    /**
     * The presenter is refreshed both when the fragment becomes visible to the user and in
     * onResume, so a single return to the menu can refresh it twice.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            presenter.onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun showMyAds(visible: Boolean, adCount: Int) {
        binding?.btnMyAds?.visibility = if (visible) View.VISIBLE else View.GONE
        // The count text is updated even when the button is hidden.
        binding?.tvMyAdsCount?.text = getString(R.string.my_ads_count, adCount)
    }

    override fun showBalance(visible: Boolean, balance: String?) {
        binding?.tvBalance?.text = balance
        binding?.tvBalance?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showSettings(visible: Boolean) {
        binding?.pnlSettings?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showPayments(visible: Boolean) {
        binding?.pnlMyPayments?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.pnlFillUpWallet?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMenuBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvFAQ?.let {
            // The FAQ string is parsed as HTML, then linkified in the URL span color.
            it.text = Html.fromHtml(getString(R.string.faq))
            Views.linkify(it, false, ContextCompat.getColor(requireContext(), R.color.urlspan_color))
        }

        binding?.layoutLogo?.let {
            val topPadding = resources.getDimensionPixelSize(R.dimen.menu_logo_top)
            // The bottom padding depends on a build flag and is 0 when the flag is off.
            val bottomPadding =
                if (BuildConfig.LOGO_BOTTOM_PADDING) resources.getDimensionPixelSize(R.dimen.menu_logo_bottom_padding) else 0

            it.setPadding(0, topPadding, 0, bottomPadding)
        }

        binding?.pnlMyAds?.setSingleOnClickListener {
            startActivity(Intent(context, PersonalCabinetActivity::class.java))
        }

        binding?.pnlFillUpWallet?.setSingleOnClickListener {
            openPaymentScreen()
        }

        binding?.pnlSettings?.setSingleOnClickListener {
            startActivity(SettingsActivity.getStartIntent(requireContext()))
        }

        binding?.pnlMyPayments?.setSingleOnClickListener {
            startActivity(PaymentsActivity.getStartIntent(context))
        }

        // Tapping the logo turns off LeakCanaryManager for the running app.
        binding?.layoutLogo?.setOnClickListener {
            LeakCanaryManager.disable()
        }
    }

    override fun openPaymentScreen() {
        // The request code lets onActivityResult tell the payment result apart from others.
        startActivityForResult(NewPaymentActivity.getStartIntent(requireContext()), REQUEST_GO_TO_PAYMENT)
    }

    override fun sendLog() {
        SendLogTask(requireActivity()).execute()
    }

    override fun showUserWelcome(userName: String) {
        binding?.tvUser?.text = getString(R.string.userWelcome, userName)
    }

    override fun onBackPressed() {
        // Back is handled by the presenter, which uses the flow router.
        presenter.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only a RESULT_OK from the payment screen shows the toast; with no attached activity
            // it is skipped.
            requestCode == REQUEST_GO_TO_PAYMENT && resultCode == Activity.RESULT_OK -> {
                activity?.let {
                    Toast.makeText(it, R.string.refill_payment_success_message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val REQUEST_GO_TO_PAYMENT = 6786
    }
}
