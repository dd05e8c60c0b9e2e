/*
 * Declares a Dagger module that contributes no bindings.
 */
package tj.somon.somontj.di.payment

import dagger.Module

@Module
class PaymentModule
