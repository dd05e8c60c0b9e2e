/*
 * Shows the IMEI input step of advert creation and passes each edit to the injected presenter.
 * onCreate injects dependencies and hands the arguments to the presenter before onViewCreated
 * calls onAttach, so the presenter can fill the field. Server validation errors arrive in
 * checkErrors, which either shows the imei error text or logs success and asks the presenter to go
 * on. Navigation returns to the finish screen in edit mode and otherwise pushes the pair step.
 */
package tj.somon.somontj.presentation.createadvert.imei

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_ad_imei.*

import org.json.JSONObject

import ru.terrakok.cicerone.Router

import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.model.advert.AdType
import tj.somon.somontj.model.interactor.addAfterChangeTextListener
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.utils.Views

class AdImeiFragment : BaseAdFragment(), AdImeiContract.View {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var presenter: AdImeiContract.Presenter

    override fun getToolbarTitle(): String = getString(R.string.imei_title)
    override fun getLayoutRes() = R.layout.fragment_ad_imei

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the next call reads the presenter field.
        getAdComponent(this).inject(this)
        transitArgumentToPresenter(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onAttach()
    }

    override fun bindImei(imei: String?) {
        inputBox.setText(imei)

        // The listener is added after setText, so the initial value is not reported back as an
        // edit; each later change saves the raw text and hides any earlier error.
        inputBox.addAfterChangeTextListener {
            presenter.imeiChanged(inputBox.rawText)
            textError.text = null
            textError.visibility = View.GONE
        }
    }

    override fun isValidImei(isValid: Boolean) {
        ivCheckCode
                .setImageResource(if (isValid) R.drawable.ic_check_circle_24dp else R.drawable.ic_circle_24dp)
    }

    override fun openNextScreen(
        draftItemId: Int,
        type: AdType,
        isBusinessAccount: Boolean,
        isEditMode: Boolean
    ) {
        if (isEditMode) {
            backToFinishScreen(router, draftItemId, type)
        } else {
            router.navigateTo(Screens.AdPairStepScreen(draftItemId, type))
        }
    }

    override fun onNextActionClick() {
        presenter.onNextActionClicked()
    }

    override fun showLoadingProgress(showProgress: Boolean) {
        // The ?. calls let this run even when these views are absent.
        btnNextAction?.isEnabled = !showProgress
        loader?.visibility = if (showProgress) View.VISIBLE else View.GONE
    }

    override fun checkErrors(errorJson: JSONObject) {
        // A non-null string means the server rejected the imei field; null means it passed.
        val errorString = Views.getValidateErrorString("imei", errorJson)
        if (errorString != null) {
            textError.apply {
                text = errorString
                visibility = View.VISIBLE
            }
            EventLogger.logEvent("PostAdValidationError")
        } else {
            openNextScreen()
        }
    }

    private fun openNextScreen() {
        EventLogger.logEvent("PostAdValidationSuccess")

        presenter.goToNextScreen()
    }

    companion object {

        fun newInstance(draftItemId: Int, type: AdType, isEditMode: Boolean): Fragment =
            AdImeiFragment().apply {
                arguments = Bundle().apply {
                    putInt("tj.somon.somontj.draft_item_id", draftItemId)
                    putSerializable("tj.somon.somontj.ad_type", type)
                    putBoolean("tj.somon.somontj.is_edit_mode", isEditMode)
                }
            }
    }
}
