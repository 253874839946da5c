/*
 * Declares an empty use case class with no constructor parameters or members.
 */
package com.renmero.mobile.android.feature.checkout.domain.usecase

class SendPaymentNonceUseCase
