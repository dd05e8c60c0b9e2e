/*
 * The instruction screen's view contract declares no commands, so its strategy governs none.
 */
package tj.somon.somontj.ui.payment.instruction

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PaymentInstructionView : MvpView
