/*
 * Draws one selectable order row as a clickable card, with the order text on a single line that
 * ends in an ellipsis if too long, followed by a check icon when selected or a plus icon
 * otherwise. The text carries a description that adds the selected state, and three previews show
 * the row toggling, selected and with overlong text.
 */
package com.renmero.mobile.android.feature.quickadd.ui.orders.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.box.CardView
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.quickadd.R

@Composable
fun Order(text: String, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Read out by screen readers so the selection state is announced along with the text
    val accessibilityText = if (selected) stringResource(R.string.orders_title_selected, text) else text
    // Only the icon shows selection visually; its own description is null because the text
    // description already announces the state.
    val icon = painterResource(id = if (selected) R.drawable.ic_check else R.drawable.ic_plus)
    // Merging descendants makes the card one accessibility node, so the text description and the
    // click action are focused together.
    CardView(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        onClick = onClick
    ) {
        Row(
            modifier = Modifier.padding(horizontal = Spacing.spacing6(), vertical = Spacing.spacing5()),
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the text the width left after the icon, so long text is truncated
            // instead of pushing the icon off the row.
            Text(
                text = text,
                style = SaltTypography.caption,
                maxLines = 1,
                modifier = Modifier
                    .weight(1f)
                    .semantics { contentDescription = accessibilityText },
                overflow = TextOverflow.Ellipsis
            )
            Icon(painter = icon, contentDescription = null)
        }
    }
}

@Preview
@Composable
private fun OrderPreview() {
    // Local state lets this preview switch between the plus and check icons on each click.
    var selected by remember { mutableStateOf(false) }
    Order(text = "Fri 05 Dec 11:00-12:00 GMT", selected = selected, onClick = { selected = !selected })
}

@Preview
@Composable
private fun OrderSelectedPreview() {
    Order(text = "Fri 05 Dec 11:00-12:00 GMT", selected = true, onClick = {})
}

@Preview
@Composable
private fun OrderLongTextPreview() {
    Order(text = "Fri 05 Dec 11:00-12:00 GMT Fri 05 Dec 11.00-12:00 GMT", selected = false, onClick = {})
}
