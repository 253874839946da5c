/*
 * Declares an empty internal mapper class with no members.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui.mapper

internal class PaymentGroupPresentationMapper
