/*
 * Two lambdas render SavePaymentMethodSection, one with its default arguments and one with a
 * sample privacyPolicyUrl.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui

import androidx.compose.runtime.Composable

internal val defaultSavePaymentMethodSection: @Composable () -> Unit = {
	SavePaymentMethodSection()
}

internal val savePaymentMethodSectionWithPrivacyPolicy: @Composable () -> Unit = {
	SavePaymentMethodSection(
		privacyPolicyUrl = "www.example.com",
	)
}
