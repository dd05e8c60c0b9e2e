/*
 * Shows a phone-number step of a payment flow and passes the user's input to a
 * PaymentPhonePresenter. newInstance packs the advert id, price text, price amount, optional
 * tariff and slug into the fragment arguments, and the property delegates read them back under the
 * same keys. onCreate then copies those values onto the presenter. The click and phone listeners
 * push user actions into the presenter, and the presenter drives the screen back through the
 * PaymentPhoneView methods for progress, errors, prefixes and the description. Injection must run
 * before the presenter is provided, because providePresenter returns the injected instance.
 */
package tj.somon.somontj.ui.payment.phone

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.io.Serializable
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import tj.somon.somontj.AlertDialogFactory
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.extension.BundleExtractorDelegate
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.ui.payment.BasePaymentFragment
import tj.somon.somontj.view.util.SomonPhoneView

// Reads a fragment argument on access; a stored value of another type is rejected.
private inline fun <reified T> argument(key: String, defaultValue: T? = null) =
    BundleExtractorDelegate { thisRef: Fragment ->
        val result = thisRef.arguments?.get(key) ?: defaultValue
        // A null result passes this check, so for a non-null T such as Int, a missing key with no
        // default reaches the cast below, and callers need the key present.
        if (result != null && result !is T) {
            throw ClassCastException("Property $key has different class type")
        }
        result as T
    }

class PaymentPhoneFragment : BasePaymentFragment(), PaymentPhoneView {

    @InjectPresenter
    lateinit var presenter: PaymentPhonePresenter

    @Inject
    lateinit var ignorePresenter: PaymentPhonePresenter

    @ProvidePresenter
    fun providePresenter(): PaymentPhonePresenter {
        // The injected instance gets this fragment attached as its view before it is handed back
        // to the binder.
        ignorePresenter.attachView(this)
        return ignorePresenter
    }

    /**
     * Each key must match the one written in newInstance, or the value is read as absent.
     */
    private val advertId: Int by argument<Int>("com.syverix.pin.EXTRA_AD_ITEM_ID")
    private val tariff: TariffEntity? by argument<TariffEntity?>("com.syverix.pin.EXTRA_TARIFF")
    private val slug: String? by argument<String?>("com.syverix.pin.SLUG")
    private val price: String by argument<String>("com.syverix.pin.PAYMENT_PRICE")
    private val priceAmount: Double by argument<Double>("com.syverix.pin.EXTRA_PAYMENT_PRICE_AMOUNT")

    override val layoutRes: Int = R.layout.fragment_payment_phone

    override fun onCreate(savedInstanceState: Bundle?) {
        // This fills ignorePresenter, so it has to happen before providePresenter runs, because
        // that method uses the field.
        Application.getInstance().componentHolder
            .appComponent
            .paymentComponentBuilder()
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        // The presenter is lateinit, so this relies on it being bound by this point; the values
        // come from the argument delegates on access.
        presenter.also {
            it.advertId = advertId
            it.price = price
            it.priceAmount = priceAmount
            it.tariff = tariff
            it.slug = slug
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.btnNextAction).setOnClickListener {
            hideKeyboard()
            presenter.onNextActionClicked()
        }

        requireView().findViewById<SomonPhoneView>(R.id.phone_view).setPhoneListener(object : SomonPhoneView.OnPhoneChangedListener{
            override fun phoneChanged(phone: String) {
                // Every edit updates presenter.phone, so onNextActionClicked works with the latest
                // number without reading the view.
                presenter.phone = phone
            }
        })
        // This call comes after both listeners are set, so anything the presenter binds back lands
        // in a view that is already wired.
        presenter.loadContent()
    }

    override fun showProgress(visible: Boolean) {
        requireView().findViewById<ViewGroup>(R.id.loader).visible(visible)
    }

    override fun showError(error: String) {
        AlertDialogFactory.createDialog(activity, error, getString(R.string.alertOKButton), null).show()
    }

    override fun showFieldError(error: String) {
        requireView().findViewById<SomonPhoneView>(R.id.phone_view).setError(error)
    }

    override fun bindPhonesPrefix(phonesPrefix: List<String>) {
        requireView().findViewById<SomonPhoneView>(R.id.phone_view).bindPhonesPrefix(phonesPrefix)
    }

    override fun showPhonesPrefixNoLoadMessage() {
        Toast.makeText(
            requireContext(),
            getString(R.string.login_activity_settings_no_phone_prefix_error),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun bindPhone(phone: String) {
        requireView().findViewById<SomonPhoneView>(R.id.phone_view).setValue(phone)
    }

    /**
     * The given phone is inserted as the format argument of the description string resource.
     */
    override fun bindDescription(phone: String) {
        requireView().findViewById<TextView>(R.id.tv_description)
            .text = getString(R.string.refill_payment_phone_desc, phone)
    }

    companion object {
        fun newInstance(
            advertId: Int,
            price: String,
            priceAmount: Double,
            tariff: TariffEntity?,
            slug: String?
        ) = PaymentPhoneFragment().apply {
            arguments = Bundle().apply {
                putInt("com.syverix.pin.EXTRA_AD_ITEM_ID", advertId)
                putString("com.syverix.pin.PAYMENT_PRICE", price)
                putDouble("com.syverix.pin.EXTRA_PAYMENT_PRICE_AMOUNT", priceAmount)
                // The cast succeeds for null and for any Serializable tariff; for any other tariff
                // it throws ClassCastException before the fragment is returned.
                putSerializable("com.syverix.pin.EXTRA_TARIFF", tariff as Serializable?)
                putString("com.syverix.pin.SLUG", slug)
            }
        }
    }
}
