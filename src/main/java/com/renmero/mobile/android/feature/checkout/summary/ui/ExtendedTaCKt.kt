/*
 * Renders the body of the checkout consent sheet: an agree-to-all checkbox, one indented checkbox
 * row per consent, and an optional GDPR line whose tail is a link. ConsentList passes its single
 * checked flag down to every row. That flag shows the subtitle under the agree-to-all row and
 * switches unticked rows to a highlighted style. Each row turns a ConsentUI into text spans for
 * TextWithLinks, so link taps go to onLinkClicked and taps elsewhere on the text toggle the row.
 * The caller owns all consent state; these functions only read it and report changes through
 * callbacks.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.TextSpan
import com.renmero.mobile.android.core.ui.TextWithLinks
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.checkout.summary.domain.model.ConsentUI
import com.renmero.mobile.android.lib.checkout.domain.model.Consent

/**
 * Sample consent list with every box unticked, built only on first access.
 */
private val lazyPreview = lazy {
    createConsents(checked = false)
}

@Composable
private fun AgreeToAllConsent(
    modifier: Modifier,
    checked: Boolean,
    consentUI: ConsentUI,
    onAgreeToAllCheckChange: (Boolean) -> Unit,
    onLinkTextClicked: (String) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top) {
        ConsentCheckbox(
            checked = checked,
            consentUI = consentUI,
            onCheckChanged = { onAgreeToAllCheckChange(it) },
            onLinkTextClicked = onLinkTextClicked,
        )
        // The subtitle appears only while the checked flag passed down from ConsentList is true.
        if (checked) {
            Text(
                text = stringResource(id = R.string.checkout_summary_extra_tac_summary_subtitle),
                modifier = Modifier.padding(start = Spacing.spacing7),
                style = SaltTypography.subtitle.copy(color = SaltTheme.colors.saltColor04),
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ConsentCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    consentUI: ConsentUI,
    onCheckChanged: (Boolean) -> Unit,
    onLinkTextClicked: (String) -> Unit
) {
    // A row is highlighted only when the list-wide flag is on and this consent itself is unticked.
    // For example, checked true with consentUI.checked false gives the coloured overline style,
    // and any other pair gives the plain subtitle.
    val textStyle = if (checked && consentUI.checked.not()) {
        SaltTypography.overline.copy(color = SaltTheme.colors.saltColor04)
    } else {
        SaltTypography.subtitle
    }
    // Required consents wrap textBefore in the required-label format string. A required consent
    // without textBefore, or any optional consent, keeps textBefore as it is, which may be null.
    val textBeforeLink = when {
        consentUI.isRequired && consentUI.textBefore != null -> stringResource(
            id = R.string.checkout_summary_extra_tac_required,
            consentUI.textBefore
        )

        else -> consentUI.textBefore
    }
    Row(
        modifier = modifier,
    ) {
        // With enforcement off, Material does not pad the checkbox out to its minimum touch size,
        // so the box sits tight against the text.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The box shows the consent's own checked value, not the list-wide flag.
            Checkbox(
                checked = consentUI.checked,
                onCheckedChange = onCheckChanged
            )
        }
        // Spans follow the order text-before, link, text-after, and each missing part is skipped,
        // so a consent with none of them yields an empty list.
        val text = buildList {
            if (textBeforeLink != null) {
                add(
                    TextSpan.Simple(text = textBeforeLink)
                )
            }
            consentUI.linkData?.let { linkData ->
                add(
                    TextSpan.Link(
                        text = linkData.linkText,
                        url = linkData.link
                    )
                )
            }
            if (consentUI.textAfter != null) {
                add(
                    TextSpan.Simple(text = consentUI.textAfter)
                )
            }
        }
        // Tapping non-link text flips the consent's current value, so the text works as a second
        // hit area for the checkbox.
        TextWithLinks(
            textSpans = text,
            style = textStyle,
            launchUrl = onLinkTextClicked,
            onClick = { onCheckChanged(!consentUI.checked) }
        )
    }
}

@Suppress("LongMethod")
@Composable
internal fun ConsentList(
    modifier: Modifier = Modifier,
    agreeToAllConsent: ConsentUI,
    consents: List<ConsentUI>,
    gdprUrl: String?,
    onAgreeToAllCheckChange: (Boolean) -> Unit,
    onConsentChanged: (index: Int, Boolean) -> Unit,
    checked: Boolean,
    onLinkClicked: (String) -> Unit,
) {
    Column(modifier = modifier) {
        AgreeToAllConsent(
            modifier = Modifier,
            checked = checked,
            consentUI = agreeToAllConsent,
            onAgreeToAllCheckChange = onAgreeToAllCheckChange,
            onLinkTextClicked = onLinkClicked,
        )
        // Each row's callback captures its position, so the reported index matches the consent's
        // place in this list.
        consents.forEachIndexed { index, consentUI ->
            ConsentCheckbox(
                modifier = Modifier.padding(
                    start = Spacing.spacing7,
                    end = Spacing.spacing6,
                ),
                checked = checked,
                consentUI = consentUI,
                onCheckChanged = { onConsentChanged(index, it) },
                onLinkTextClicked = onLinkClicked
            )
        }

        // A null URL and an empty URL both skip the GDPR line.
        if (gdprUrl?.isNotEmpty() == true) {
            val agreeText = stringResource(id = R.string.checkout_summary_extra_tac_agree)
            val text = stringResource(id = R.string.checkout_summary_extra_tac_gdpr, agreeText)
            // Everything from the agree phrase onwards becomes the GDPR link
            val indexOfLink = text.indexOf(agreeText)
            val gdprText = buildList {
                // The formatted string must contain agreeText. For example, if agreeText is found
                // at index 10, characters 0 to 9 stay plain and everything from index 10 to the
                // end becomes the link.
                add(TextSpan.Simple(text = text.substring(0, indexOfLink)))
                add(TextSpan.Link(text = text.substring(indexOfLink), url = gdprUrl))
            }
            TextWithLinks(
                modifier = Modifier.padding(top = Spacing.spacing5),
                textSpans = gdprText,
                style = SaltTypography.subtitle,
                launchUrl = onLinkClicked,
            )
        }
    }
}

/**
 * Preview data: five required consents that all share the given checked value, the first three
 * ending in a terms link and the last two plain text.
 */
@Suppress("LongMethod")
private fun createConsents(checked: Boolean) = listOf(
    ConsentUI(
        "I have familiarized myself and I accept Northwind Grocers’s",
        Consent.Link(
            "Terms & Conditions", "NwgTACUrl"
        ),
        checked = checked,
        isRequired = true,
    ),
    ConsentUI(
        "I have been informed that in case of a shortage of a given product, Northwind Grocers sp. z o.o. my propose a substitute, but the Customer is not obliged to agree to it. Details are specified in Northwind Grocers’s",
        Consent.Link(
            "Terms & Conditions", "NwgTACUrl"
        ),
        checked = checked,
        isRequired = true,
    ),

    ConsentUI(
        "I have familiarized myself and I accept Nwg24's",
        Consent.Link(
            "Terms & Conditions", "Nwg24TACUrl",
        ),
        checked = checked,
        isRequired = true,
    ),

    ConsentUI(
        "I confirm I am over 18 years old",
        checked = checked,
        isRequired = true,
    ),

    ConsentUI(
        "I hereby authorise the delivery personell of Northwind Grocers sp. z o.o. to collect in my name and on my behalf alcohol goods from Nwg24's store and to deliver them to the indicated address",
        checked = checked,
        isRequired = true,
    ),
)
