/*
 * Declares an injectable presenter for the instructions screen that adds nothing beyond its base
 * presenter.
 */
package tj.somon.somontj.ui.payment.instruction

import javax.inject.Inject
import moxy.InjectViewState
import tj.somon.somontj.presentation.global.BasePresenter

@InjectViewState
class PaymentInstructionPresenter @Inject constructor() :
    BasePresenter<PaymentInstructionView>()
