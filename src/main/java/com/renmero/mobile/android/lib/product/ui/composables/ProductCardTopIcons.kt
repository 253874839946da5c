/*
 * Draws the strip of markers along the top of a product card: an optional "featured" text badge
 * followed by up to three image icons (favourite, in list, regular), each shown only when its flag
 * in ProductTopIconsUIModel is true. ProductCardTopIcons picks which items to compose and chains
 * just those refs in a packed ConstraintLayout chain, so the visible items sit next to each other.
 * Each item comes from one of the two private helpers: a badge for the featured flag, a tappable
 * icon for the others. Every icon forwards its tap to the same caller-supplied callback.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.product.ui.model.ProductTopIconsUIModel

/**
 * Badge for the featured flag: a single-line caption on a rounded primary-colour background with
 * horizontal padding.
 */
@Composable
private fun ProductCardTopIconsLabel(modifier: Modifier) {
    Box(
        modifier = modifier
            .background(colorResource(id = R.color.salt__color_primary), RoundedCornerShape(dimensionResource(id = R.dimen.salt__radius_small)))
            .padding(horizontal = Spacing.spacing3),
    ) {
        // The caption size comes from a dp dimension converted with the current density, so the
        // text keeps that dp size whatever font scale the user has set.
        val typography = SaltTypography.label.copy(fontSize = with(LocalDensity.current) { dimensionResource(R.dimen.salt__text_font_size_caption).toSp() })
        val featured = buildAnnotatedString {
            // The span colours only the appended featured string, on top of the label typography.
            withStyle(style = SpanStyle(color = colorResource(id = R.color.salt__color_element_default))) {
                append(stringResource(R.string.ProductCard_TopIcon_Featured))
            }
        }
        // One line with ellipsis lets the badge shrink when the layout narrows its width; it is
        // not focusable, so focus skips the badge.
        Text(
            text = featured,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = typography,
            modifier = Modifier
                .fillMaxHeight()
                .focusable(false),
        )
    }
}

/**
 * Tappable icon used for the favourite, in-list and regular markers.
 */
@Composable
private fun TopIconButton(modifier: Modifier, iconPainter: Painter, contentDescription: String, onClick: () -> Unit) {
    // The start padding comes before clickable in the chain, so the gap to the left is not part of
    // the tap area; the unspecified tint draws the drawable in its own colours.
    Icon(
        modifier = modifier
            .fillMaxHeight()
            .wrapContentWidth()
            .padding(start = Spacing.spacing5)
            .clickable(
                onClick = { onClick() },
            )
            .focusable(),
        painter = iconPainter,
        contentDescription = contentDescription,
        tint = Color.Unspecified,
    )
}

@Composable
fun ProductCardTopIcons(
    modifier: Modifier = Modifier,
    topIcons: ProductTopIconsUIModel,
    onTopIconsClickCallback: () -> Unit,
) {
    // The row is fixed at the large size dimension, and the test tag lets UI tests find the strip.
    Row(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.salt__size_large))
            .testTag("product_card_top_icons"),
        horizontalArrangement = Arrangement.Start,
    ) {
        ConstraintLayout {
            // The four refs always exist, in this fixed left-to-right order; only those the flags
            // place below are chained (a ref with nothing placed in it breaks the layout).
            val (featured, favourite, inList, regular) = createRefs()
            // Pairs each ref with its flag; the list order sets the chain order, e.g. featured and
            // regular set gives badge then regular icon.
            val shown = listOf(featured to topIcons.isFeatured, favourite to topIcons.isFavourite, inList to topIcons.isInList, regular to topIcons.isRegular)

            // Packed keeps the chained items side by side instead of spreading them across the
            // available width. The chain links each item to its neighbours and the ends to the parent.
            createHorizontalChain(*shown.filter { it.second }.map { it.first }.toTypedArray(), chainStyle = ChainStyle.Packed)

            if (topIcons.isFeatured) {
                ProductCardTopIconsLabel(
                    Modifier.constrainAs(featured) {
                        // Preferred wrap content lets the badge take its natural width but lets
                        // the constraints cap it, which is where its ellipsis applies.
                        width = Dimension.preferredWrapContent
                    },
                )
            }
            if (topIcons.isFavourite) {
                // The favourite, in-list and regular icons all call the same callback, so the
                // caller cannot tell which one was tapped.
                TopIconButton(
                    Modifier.constrainAs(favourite) {},
                    iconPainter = painterResource(id = R.drawable.ic_r_fav),
                    contentDescription = stringResource(id = R.string.ProductCard_TopIcon_FavouritesTitle),
                    onClick = { onTopIconsClickCallback() },
                )
            }
            if (topIcons.isInList) {
                TopIconButton(
                    Modifier.constrainAs(inList) {},
                    iconPainter = painterResource(id = R.drawable.ic_r_to_list),
                    contentDescription = stringResource(id = R.string.ShListUI_MyListTitle),
                    onClick = { onTopIconsClickCallback() },
                )
            }
            if (topIcons.isRegular) {
                TopIconButton(
                    Modifier.constrainAs(regular) {},
                    iconPainter = painterResource(id = R.drawable.ic_r_buy),
                    contentDescription = stringResource(id = R.string.ShListUI_MyShopsTitle),
                    onClick = { onTopIconsClickCallback() },
                )
            }
        }
    }
}
