/*
 * Declares a member-less object named for the instalment payment method tags.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

object PaymentMethodInstalmentsTags
