/*
 * Turns the sheet's consent data and callbacks into a ConsentList, padded horizontally like the
 * other items, and serves as the sheet's consent list item.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.checkout.summary.domain.model.ConsentUI

internal class ExtendedTaCConsentItem(
    private val agreeToAllConsent: ConsentUI,
    private val consents: List<ConsentUI>,
    private val privacyText: String,
    private val onAgreeToAllCheckChange: (Boolean) -> Unit,
    private val onConsentChanged: (Boolean, Int) -> Unit,
    private val agreeToAllChecked: Boolean,
    private val onLinkClicked: (String) -> Unit,
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        // privacyText goes into ConsentList's gdprUrl parameter, and agreeToAllChecked goes into
        // its checked parameter.
        ConsentList(
            modifier = Modifier.padding(horizontal = Spacing.spacing6),
            agreeToAllConsent = agreeToAllConsent,
            consents = consents,
            gdprUrl = privacyText,
            onAgreeToAllCheckChange = onAgreeToAllCheckChange,
            onConsentChanged = { index, checked -> onConsentChanged(checked, index) },
            checked = agreeToAllChecked,
            onLinkClicked = onLinkClicked,
        )
    }
}
