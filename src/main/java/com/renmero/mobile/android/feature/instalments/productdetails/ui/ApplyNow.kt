/*
 * Renders the instalments footer as plain text followed by an apply-now link that carries the
 * given credit card URL, then adds vertical space beneath it.
 */
package com.renmero.mobile.android.feature.instalments.productdetails.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.TextSpan
import com.renmero.mobile.android.core.ui.TextWithLinks
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * Emits two sibling composables, so their layout depends on the caller's parent container.
 */
@Composable
internal fun ApplyNowContent(
    financingOptionCreditCardUrl: String,
    onLinkTextClicked: (String) -> Unit,
) {
    // The caller's onLinkTextClicked is passed as launchUrl, so opening the link is up to the
    // caller.
    TextWithLinks(
        textSpans = listOf(
            TextSpan.Simple(
                text = stringResource(R.string.feature_product_instalments_section_footer_content_text),
            ),
            TextSpan.Link(
                text = stringResource(R.string.feature_product_instalments_section_footer_apply_now_link_label),
                url = financingOptionCreditCardUrl,
            ),
        ),
        style = SaltTypography.subtitle,
        modifier = Modifier.padding(top = Spacing.spacing3),
        launchUrl = onLinkTextClicked,
    )
    // Spacing below uses the same spacing3 as the top padding of the text.
    Spacer(modifier = Modifier.height(Spacing.spacing3))
}
