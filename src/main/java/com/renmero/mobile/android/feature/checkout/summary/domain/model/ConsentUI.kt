/*
 * UI state for one consent: text around an optional link, plus checked and required flags.
 */
package com.renmero.mobile.android.feature.checkout.summary.domain.model

import com.renmero.mobile.android.lib.checkout.domain.model.Consent

data class ConsentUI(
    val textBefore: String?,
    val linkData: Consent.Link? = null,
    val textAfter: String? = null,
    val checked: Boolean,
    val isRequired: Boolean
) {
    /**
     * Returns a changed copy and leaves this instance untouched.
     */
    fun withChecked(checked: Boolean) = copy(checked = checked)
}
