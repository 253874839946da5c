/*
 * Declares a class with no constructor parameters or members.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel

class PaymentMethodInfoPresentationMapper
