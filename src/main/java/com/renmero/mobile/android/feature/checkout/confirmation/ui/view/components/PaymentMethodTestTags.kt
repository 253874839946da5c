/*
 * Declares an empty internal class with no members or behaviour.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components

internal class PaymentMethodTestTags
