package com.renmero.mobile.android.core.ui.salt.legacy.searchbar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * A clickable area styled as a search bar. It is not a text field and does not define any
 * search logic.
 *
 * @param modifier A [Modifier] used to customize layout.
 * @param hintText A text that describes hint text that will be displayed when no value is present.
 * @param value The text currently set for the input.
 * @param onClick The callback that will be invoked when search bar was clicked.
 */
@Composable
public fun SearchButton(
    modifier: Modifier = Modifier,
    hintText: String,
    value: String,
    onClick: () -> Unit,
) {
    val cornerRadius = RoundedCornerShape(dimensionResource(id = R.dimen.rectangleSmall))
    // The screen reader hears hint and value together through this template, because the semantics
    // below replace those of the children.
    val searchBarContentDescription =
        stringResource(R.string.shape_text_shape_a11y_template, hintText, value)

    // Only an exactly empty value shows the hint. A value of spaces counts as present.
    val hintIsVisible = value.isEmpty()

    // Border comes before clip, and clip before background, so the background follows the rounded
    // corners. Clickable comes before padding, so the padded area is tappable too.
    Row(
        modifier = modifier
            .border(BorderStroke(1.dp, SaltTheme.colors.borderSecondary), cornerRadius)
            .clip(cornerRadius)
            .background(colorResource(id = R.color.bgPrimary))
            .height(dimensionResource(id = R.dimen.searchViewHeight))
            .clickable(onClick = onClick)
            .padding(horizontal = Spacing.spacing6)
            .clearAndSetSemantics {
                // The children's semantics are cleared, so this label is the only text read aloud
                // for the row.
                this.onClick(label = searchBarContentDescription, action = null)
            }.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val contentColor = colorResource(id = R.color.textSecondary)
        // Hint text is drawn at medium alpha to set it apart from a real value. The icon always
        // keeps full colour.
        val textColor = if (hintIsVisible) {
            contentColor.copy(alpha = ContentAlpha.medium)
        } else {
            contentColor
        }
        // The null content description keeps the icon silent; the row label describes it.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.background_search),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = contentColor,
        )
        // One line without wrapping; longer text ends in an ellipsis.
        Text(
            text = if (hintIsVisible) hintText else value,
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = SaltTypography.caption,
        )
    }
}
