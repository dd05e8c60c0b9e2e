/*
 * Declares a Dagger subcomponent, scoped with PaymentScope, that performs member injection for the
 * payment flow's activity and fragments; each inject overload fills the @Inject fields of one
 * screen type, so a new screen needs its own overload here before it can be injected.
 */
package tj.somon.somontj.di.payment

import dagger.Subcomponent
import tj.somon.somontj.presentation.pay.PublishAdvertFragment
import tj.somon.somontj.ui.payment.NewPaymentActivity
import tj.somon.somontj.ui.payment.instruction.PaymentInstructionFragment
import tj.somon.somontj.ui.payment.instruction.QPayPaymentInstructionFragment
import tj.somon.somontj.ui.payment.main.PaymentMainFragment
import tj.somon.somontj.ui.payment.phone.PaymentCodeFragment
import tj.somon.somontj.ui.payment.phone.PaymentPhoneFragment

@PaymentScope
@Subcomponent
interface PaymentComponent {

    fun inject(fragment: PublishAdvertFragment)
    fun inject(activity: NewPaymentActivity)
    fun inject(fragment: PaymentInstructionFragment)
    fun inject(qPayPaymentInstructionFragment: QPayPaymentInstructionFragment)
    fun inject(paymentMainFragment: PaymentMainFragment)
    fun inject(paymentCodeFragment: PaymentCodeFragment)
    fun inject(paymentPhoneFragment: PaymentPhoneFragment)

    /**
     * The builder takes no arguments, so everything these screens receive must come from bindings
     * already reachable from the parent graph or scoped within this subcomponent.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): PaymentComponent
    }
}
