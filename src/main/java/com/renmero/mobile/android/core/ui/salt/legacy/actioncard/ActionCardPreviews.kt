/*
 * Renders the Compose ActionCard in four combinations of icon and subtitle for the preview pane.
 * Each combination carries both Preview and PreviewLightDark, so it appears once by default plus
 * in light and dark variants. Titles and button labels come from string resources, and every click
 * handler is an empty lambda.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.actioncard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.renmero.mobile.android.core.ui.R

@Preview
@PreviewLightDark
@Composable
internal fun ActionCardPreviewSmallSubtitle() {
    // Uses a short literal subtitle, to compare with the resource subtitle used in
    // ActionCardPreviewIcon.
    ActionCard(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.emptystate_delivery_subscribe_title),
        iconRes = R.drawable.slot_available,
        subtitle = "Small subtitle",
        buttonLabel = stringResource(id = R.string.action_learn_more_button),
        buttonClickListener = {},
    )
}

@Preview
@PreviewLightDark
@Composable
internal fun ActionCardPreviewNoSubtitle() {
    // Omits subtitle, so the caption Text and its top padding are skipped and the button follows
    // the title directly.
    ActionCard(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.emptystate_delivery_subscribe_title),
        iconRes = R.drawable.slot_available,
        buttonLabel = stringResource(id = R.string.action_learn_more_button),
        buttonClickListener = {},
    )
}

@Preview
@PreviewLightDark
@Composable
internal fun ActionCardPreviewNoIcon() {
    // Leaves iconRes null, so the title is drawn without an InlineIcon; the subtitle is left out
    // as well.
    ActionCard(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.emptystate_delivery_subscribe_title),
        buttonLabel = stringResource(id = R.string.action_learn_more_button),
        buttonClickListener = {},
    )
}

@Preview
@PreviewLightDark
@Composable
internal fun ActionCardPreviewIcon() {
    // Supplies every optional argument, showing the full layout with icon, resource subtitle and
    // button.
    ActionCard(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.emptystate_delivery_subscribe_title),
        iconRes = R.drawable.slot_available,
        subtitle = stringResource(id = R.string.emptystate_delivery_subscribe_subtitle),
        buttonLabel = stringResource(id = R.string.action_learn_more_button),
        buttonClickListener = {},
    )
}
