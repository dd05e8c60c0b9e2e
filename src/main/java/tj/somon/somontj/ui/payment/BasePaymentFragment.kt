/*
 * Base for payment screens: a subclass supplies the layout and may override the toolbar title, and
 * this class inflates that layout and sets up a back-navigating toolbar once the view exists. It
 * also implements the payment view callbacks that the presenter drives. Errors appear as short
 * toasts, tariff prices are logged as revenue, and closing finishes the host activity with
 * RESULT_OK.
 */
package tj.somon.somontj.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity

import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.common.BaseFragment

abstract class BasePaymentFragment : BaseFragment(), BasePaymentView {

    open val toolbarTitle: Int = R.string.increase_balance

    @get:LayoutRes
    abstract val layoutRes: Int

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that view is non-null when initToolbar looks up the toolbar.
        initToolbar()
    }

    private fun initToolbar() {
        // Layouts without a view whose id is toolbar are skipped, leaving no title or back arrow.
        view?.findViewById<Toolbar?>(R.id.toolbar)?.apply {
            setTitle(toolbarTitle)
            setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        }
        // Does nothing when activity is null.
        view?.findViewById<Toolbar?>(R.id.toolbar)?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun showProgress(show: Boolean) {
    }

    /**
     * Does nothing if the fragment is detached; otherwise the caller receives RESULT_OK before the
     * activity finishes.
     */
    override fun closeScreen() {
        activity?.run {
            setResult(FragmentActivity.RESULT_OK)
            finish()
        }
    }

    override fun openPaymentScreen(advertId: Int, tariff: TariffEntity?, slug: String?) {
    }

    override fun sendStatistic(tariff: TariffEntity) {
        EventLogger.logPriceRevenue(requireContext(), tariff.price, "PaidService")
    }

    override fun showError(error: String) {
        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Resolves the resource and passes it to the string overload, so both overloads show the same
     * toast.
     */
    override fun showError(@StringRes error: Int) {
        showError(getString(error))
    }
}
