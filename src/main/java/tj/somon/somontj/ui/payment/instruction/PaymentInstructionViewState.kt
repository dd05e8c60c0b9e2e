/*
 * A view state for the instruction view that adds no commands of its own.
 */
package tj.somon.somontj.ui.payment.instruction

import moxy.viewstate.MvpViewState

class `PaymentInstructionView$$State` : MvpViewState<PaymentInstructionView>(), PaymentInstructionView
