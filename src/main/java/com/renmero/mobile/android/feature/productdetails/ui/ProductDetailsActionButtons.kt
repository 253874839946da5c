/*
 * Draws a product-details panel of tappable rows for favorite, list, an optional regular row and
 * share. Each wrapper picks a drawable and a string from one boolean and passes them, with a fixed
 * test tag, to actionButton, which draws a full-width clickable row of icon and text.
 * ProductDetailsActionButtons stacks these rows in a Column inside a SaltBox. It keeps no state of
 * its own and passes each click lambda through unchanged, so the caller owns the selected flags
 * and decides what a click does.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun favoriteButton(
    isFavorite: Boolean,
    onClick: () -> Unit
) {
    // The selected state swaps both the icon and the label, but the test tag stays the same, so UI
    // tests find the row in either state.
    actionButton(
        iconRes = if (isFavorite) R.drawable.ic_full_favorite else R.drawable.ic_favorite,
        textRes = if (isFavorite) R.string.favorite_tag else R.string.add_to_favorites,
        onClick = onClick,
        testTag = "product_details_favorite"
    )
}

@Composable
fun listButton(
    isInList: Boolean,
    onClick: () -> Unit
) {
    actionButton(
        iconRes = if (isInList) R.drawable.ic_add_to_list_selected else R.drawable.ic_add_to_list,
        textRes = if (isInList) R.string.add_to_list_tag else R.string.add_to_list,
        onClick = onClick,
        testTag = "product_details_list"
    )
}

@Composable
fun regularButton(
    isRegular: Boolean,
    onClick: () -> Unit
) {
    actionButton(
        iconRes = if (isRegular) R.drawable.ic_full_regularise else R.drawable.ic_empty_regularise,
        textRes = if (isRegular) R.string.regular_tag else R.string.add_to_regular,
        onClick = onClick,
        testTag = "product_details_regular"
    )
}

@Composable
fun shareButton(
    onClick: () -> Unit
) {
    // Share has no selected state, so it always shows the same icon and label.
    actionButton(
        iconRes = R.drawable.ic_share,
        textRes = R.string.share_product,
        onClick = onClick,
        testTag = "product_details_share"
    )
}

@Suppress("MissingModifier")
@Composable
fun actionButton(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    onClick: () -> Unit,
    testTag: String
) {
    // testTag and clickable come before the width and height modifiers, so the whole fixed-height,
    // full-width row is the tap target and not just the icon and text.
    Row(
        modifier = Modifier
            .testTag(testTag)
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.action_button_height)),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the label to the Text beside the icon, and
        // Color.Unspecified keeps the drawable's own colors instead of tinting it.
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(id = R.dimen.small)),
            tint = Color.Unspecified
        )

        Text(
            text = stringResource(id = textRes),
            style = SaltTypography.subtitle
        )
    }
}

@Composable
fun ProductDetailsActionButtons(
    modifier: Modifier = Modifier,
    isFavorite: Boolean,
    isInList: Boolean,
    regular: Regular?,
    onFavoriteClick: () -> Unit,
    onListClick: () -> Unit,
    onRegularClick: () -> Unit,
    hasRegular: Boolean,
    onShareClick: () -> Unit
) {
    // The test tag is added to the caller's modifier, so caller modifiers style the box while the
    // inner Column always fills its width.
    SaltBox(modifier.testTag("product_details_lists_and_favorites")) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing3)
        ) {
            favoriteButton(
                isFavorite = isFavorite,
                onClick = onFavoriteClick
            )

            listButton(
                isInList = isInList,
                onClick = onListClick
            )

            // Only hasRegular decides whether this row exists, and when it is false, regular and
            // onRegularClick are ignored.
            if (hasRegular) {
                // A null or inactive regular renders the unselected regular icon and label.
                regularButton(
                    isRegular = regular?.isActive() == true,
                    onClick = onRegularClick
                )
            }

            // Share always comes last, so it moves up one slot when the regular row is left out.
            shareButton(
                onClick = onShareClick
            )
        }
    }
}
