/*
 * Holds fixed composable lambdas that render ConsentCheckbox and ConsentList with hard-coded
 * sample consents, one lambda per visual state. The checkbox lambdas vary three things
 * independently: the checked argument, the consent's own isChecked flag and an optional error
 * text. The list lambdas vary where the consents come from (createConsents, lazyPreview or inline
 * ConsentUI values) and the agree-to-all flag. Callbacks are CheckoutStateMapper or
 * ProductReportEvents.NoOpOnConsentChangedHandler instances built with distinct integer arguments,
 * so no two lambdas share a handler object.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components.CheckoutStateMapper
import com.renmero.mobile.android.feature.checkout.summary.domain.model.ConsentUI
import com.renmero.mobile.android.lib.checkout.domain.model.Consent

/**
 * Baseline state: the checked argument and consent.isChecked are both false, and the consent is
 * required, has a link and carries no error text.
 */
internal val uncheckedConsentCheckbox: @Composable () -> Unit = {
	ConsentCheckbox(
		checked = false,
		consent = ConsentUI(
			label = "I have familiarized myself and I accept Northwind Retail’s ",
			isChecked = false,
			isRequired = true,
			htmlLink = Consent.Link(
				label = "Terms & Conditions",
				url = "TACUrl",
			),
		),
		onSelected = CheckoutStateMapper(7),
		link = CheckoutStateMapper(8),
	)
}

/**
 * Matches uncheckedConsentCheckbox except that localizedConsentError is set, so the error text is
 * the only difference between the two.
 */
internal val consentCheckboxWithError: @Composable () -> Unit = {
	ConsentCheckbox(
		checked = false,
		consent = ConsentUI(
			label = "I have familiarized myself and I accept Northwind Retail’s ",
			localizedConsentError = "although I haven't read it",
			isChecked = false,
			isRequired = true,
			htmlLink = Consent.Link(
				label = "Terms & Conditions",
				url = "TACUrl",
			),
		),
		onSelected = CheckoutStateMapper(9),
		link = CheckoutStateMapper(10),
	)
}

/**
 * Only the checked argument is true while consent.isChecked stays false, so this shows the effect
 * of the argument alone.
 */
internal val checkedConsentCheckbox: @Composable () -> Unit = {
	ConsentCheckbox(
		checked = true,
		consent = ConsentUI(
			label = "I have familiarized myself and I accept Northwind Retail’s ",
			isChecked = false,
			isRequired = true,
			htmlLink = Consent.Link(
				label = "Terms & Conditions",
				url = "TACUrl",
			),
		),
		onSelected = CheckoutStateMapper(11),
		link = CheckoutStateMapper(12),
	)
}

/**
 * Mirror of checkedConsentCheckbox: the argument is false and only consent.isChecked is true.
 */
internal val consentCheckboxWithCheckedConsent: @Composable () -> Unit = {
	ConsentCheckbox(
		checked = false,
		consent = ConsentUI(
			label = "I have familiarized myself and I accept Northwind Retail’s ",
			isChecked = true,
			isRequired = true,
			htmlLink = Consent.Link(
				label = "Terms & Conditions",
				url = "TACUrl",
			),
		),
		onSelected = CheckoutStateMapper(13),
		link = CheckoutStateMapper(14),
	)
}

/**
 * Consents come from createConsents(false) and the agree-to-all row from lazyPreview, with
 * isAgreeToAllChecked false.
 */
internal val consentList: @Composable () -> Unit = {
	ConsentList(
		agreeToAllConsent = lazyPreview,
		consents = createConsents(
			false,
		),
		privacyPolicyUrl = "www.example.com",
		onSelected = CheckoutStateMapper(15),
		link = ProductReportEvents.NoOpOnConsentChangedHandler(11),
		isAgreeToAllChecked = false,
		agreeToAllSelected = CheckoutStateMapper(16),
	)
}

/**
 * Takes the same inputs as consentList except that isAgreeToAllChecked is true.
 */
internal val consentListAgreeToAllChecked: @Composable () -> Unit = {
	ConsentList(
		agreeToAllConsent = lazyPreview,
		consents = createConsents(
			false,
		),
		privacyPolicyUrl = "www.example.com",
		onSelected = CheckoutStateMapper(17),
		link = ProductReportEvents.NoOpOnConsentChangedHandler(12),
		isAgreeToAllChecked = true,
		agreeToAllSelected = CheckoutStateMapper(18),
	)
}

/**
 * Passes two inline required consents, one unchecked and one checked, while isAgreeToAllChecked is
 * true. The flag is not derived from the consents, so the list receives each value independently.
 */
internal val consentListWithCustomConsents: @Composable () -> Unit = {
	ConsentList(
		agreeToAllConsent = lazyPreview,
		consents = listOf(
			ConsentUI(
				label = "I have familiarized myself and I accept Northwind Retail’s",
				isChecked = false,
				isRequired = true,
				htmlLink = Consent.Link(
					label = "Terms & Conditions",
					url = "NwrTACUrl",
				),
			),
			ConsentUI(
				label = "I have been informed that in case of a shortage of a given product, Northwind Retail sp. z o.o. my propose a substitute, but the Customer is not obliged to agree to it. Details are specified in Northwind Retail’s",
				isChecked = true,
				isRequired = true,
				htmlLink = Consent.Link(
					label = "Terms & Conditions",
					url = "NwrTACUrl",
				),
			),
		),
		privacyPolicyUrl = "www.example.com",
		onSelected = CheckoutStateMapper(19),
		link = ProductReportEvents.NoOpOnConsentChangedHandler(13),
		isAgreeToAllChecked = true,
		agreeToAllSelected = CheckoutStateMapper(20),
	)
}

/**
 * Supplies its own non-required agree-to-all consent with no htmlLink and isChecked true, while
 * isAgreeToAllChecked is false. The remaining consents come from createConsents(true).
 */
internal val consentListWithAgreeToAllConsent: @Composable () -> Unit = {
	ConsentList(
		agreeToAllConsent = ConsentUI(
			label = "Agree to all consents",
			isChecked = true,
			isRequired = false,
		),
		consents = createConsents(
			true,
		),
		privacyPolicyUrl = "www.example.com",
		onSelected = CheckoutStateMapper(21),
		link = ProductReportEvents.NoOpOnConsentChangedHandler(14),
		isAgreeToAllChecked = false,
		agreeToAllSelected = CheckoutStateMapper(22),
	)
}
