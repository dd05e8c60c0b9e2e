/*
 * Lists what the phone presenter can show. By the interface default, only the latest call of each
 * method is kept and replayed to a re-attached view, but showFieldError is skipped while detached.
 */
package tj.somon.somontj.ui.payment.phone

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import tj.somon.somontj.presentation.global.BaseMvpView

@StateStrategyType(AddToEndSingleStrategy::class)
interface PaymentPhoneView : BaseMvpView {
    fun showProgress(visible: Boolean)

    fun bindPhonesPrefix(phonesPrefix: List<String>)

    fun showPhonesPrefixNoLoadMessage()

    fun bindPhone(phone: String)

    fun bindDescription(price: String)

    @StateStrategyType(SkipStrategy::class)
    fun showFieldError(error: String)
}
