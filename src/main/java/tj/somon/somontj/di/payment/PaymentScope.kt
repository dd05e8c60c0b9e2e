/*
 * Defines a Dagger scope annotation, retained at runtime, that marks PaymentComponent.
 */
package tj.somon.somontj.di.payment

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentScope
