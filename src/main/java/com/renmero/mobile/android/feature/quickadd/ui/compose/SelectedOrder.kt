/*
 * Shows a caption heading above a tappable card holding the selected order's text, and reports
 * taps through onSelectOrderClick. Edit mode changes the heading wording and hides the trailing
 * chevron, but the card stays clickable.
 */
package com.renmero.mobile.android.feature.quickadd.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.box.CardView
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.quickadd.R

@Composable
fun SelectedOrder(
    text: String,
    isInEditMode: Boolean,
    modifier: Modifier = Modifier,
    onSelectOrderClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The heading resource depends only on isInEditMode; the order text itself is shown inside
        // the card.
        Text(
            text = if (isInEditMode) {
                stringResource(R.string.quickadd_selected_order_in_evaluation_bar_title)
            } else {
                stringResource(R.string.quickadd_selected_order_title)
            },
            style = SaltTypography.caption,
        )
        Spacer(Modifier.height(Spacing.spacing3))
        // Merging descendants makes accessibility services treat the text and chevron as a single
        // focusable element.
        CardView(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            onClick = onSelectOrderClick,
        ) {
            Row(
                modifier = Modifier.padding(
                    horizontal = Spacing.spacing5,
                    vertical = rowPadding,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The test tag is built from a formatted resource that includes the order text, so
                // the tag changes whenever the text changes.
                val selectedOrderLabel = stringResource(R.string.activity_list_title_selected_order, text)
                // weight(1f) gives the text whatever width the chevron leaves, so long text is cut
                // to one ellipsized line and the chevron stays visible.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .semantics { testTag = selectedOrderLabel },
                    text = text,
                    style = SaltTypography.caption,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The chevron has a null content description, so it is decorative and adds nothing
                // to the merged semantics.
                if (!isInEditMode) {
                    Icon(
                        painter = painterResource(id = R.drawable.salt_ic_chevron_right_16),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * Vertical padding for the card's inner row.
 */
private val rowPadding = 14.dp
