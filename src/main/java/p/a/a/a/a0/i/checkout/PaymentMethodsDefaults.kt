/*
 * Shared empty PaymentMethods value: no saved, unsaved or selected method.
 */
package p.a.a.a.a0.i.checkout

object PaymentMethodsDefaults {
    val EMPTY = PaymentMethods(emptyList(), null, null)
}
