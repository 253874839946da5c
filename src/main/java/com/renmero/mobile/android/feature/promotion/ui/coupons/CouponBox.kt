/*
 * Draws one coupon as a card whose outline, from CouponShape, has rounded corners and a circular
 * notch cut into each side edge. Inside, a column stacks a coloured strip as tall as the corner
 * radius, a row with the coupon value and the optional due date, a dashed divider, the
 * description, and a row of product images. The notch height passed to the shape is the theme's
 * topHeight plus the corner radius, so theme.topHeight is measured from the bottom of that
 * coloured strip.
 */
package com.renmero.mobile.android.feature.promotion.ui.coupons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.promotion.domain.Coupon

/**
 * Default notch geometry: a 12dp notch radius, with the notch centre 36dp below the coloured top
 * strip.
 */
private val defaultTheme = CouponTheme(
    circleRadius = 12.dp,
    topHeight = 36.dp,
)

private val maxWidth = 312.dp

/**
 * Minimum coupon width, exposed to the rest of the module.
 */
internal val CouponBoxMinWidth = 280.dp

@Composable
internal fun CouponBox(
    modifier: Modifier = Modifier,
    coupon: Coupon,
    theme: CouponTheme = defaultTheme,
) {
    // The corner radius is a resource while the notch values come from the theme, so the two can
    // be changed independently.
    val cornerRadius = dimensionResource(id = R.dimen.coupons__corner_radius)
    val circleRadius = theme.circleRadius
    // For example, with a corner radius of 8dp the notch centre sits 36 + 8 = 44dp from the top of
    // the card.
    val topHeight = theme.topHeight + cornerRadius

    // The card's shape clips the content and shapes the elevation shadow, so both follow the
    // notches.
    Card(
        shape = CouponShape(
            cornerRadius = cornerRadius,
            circleRadius = circleRadius,
            topHeight = topHeight,
        ),
        elevation = dimensionResource(id = R.dimen.coupons__elevation),
        modifier = modifier,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // The strip's height equals the corner radius, so its straight bottom edge starts
            // where the rounded top corners end.
            Box(
                modifier = Modifier
                    .height(cornerRadius)
                    .fillMaxWidth()
                    .background(SaltTheme.colors.saltColor07),
            )
            Row(
                modifier = Modifier.padding(horizontal = Spacing.spacing6, vertical = Spacing.spacing3),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3),
            ) {
                // With weight(1f) on both texts, the row is split evenly between them, and the
                // value text gets the whole row when there is no due date.
                Text(
                    text = stringResource(id = R.string.coupons__value, coupon.value),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = SaltTheme.colors.saltColor07,
                    style = SaltTypography.labelMedium,
                )
                // A null dueDate omits the validity text entirely.
                coupon.dueDate?.let { dueDate ->
                    Text(
                        text = stringResource(id = R.string.coupons__valid, dueDate),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        textAlign = TextAlign.End,
                        style = SaltTypography.subtitle,
                    )
                }
            }
            // Padding is applied before the background, so the dashed line is inset horizontally
            // from the card edges.
            Box(
                modifier = Modifier
                    .height(2.dp)
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing5, vertical = 0.dp)
                    .background(
                        color = colorResource(id = R.color.grayF5F5F5),
                        shape = DashedShape(8.dp, 2.dp),
                    ),
            )
            Text(
                text = coupon.description,
                modifier = Modifier.padding(horizontal = Spacing.spacing6, vertical = Spacing.spacing3),
                style = SaltTypography.bodyLarge,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Spacing.spacing6,
                        end = Spacing.spacing6,
                        bottom = Spacing.spacing6,
                    ),
            ) {
                // Each product image carries the same test tag, so tests can count the rendered
                // products; an empty list leaves only the row's padding.
                for (product in coupon.imageIds) {
                    Image(
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.coupons__product_photo_size))
                            .testTag(CouponsScreenTags.CouponItemProduct),
                        model = product.imageUrl,
                        contentDescription = product.productName,
                        error = ColorPainter(
                            color = Color.Transparent,
                        ),
                        placeholder = ColorPainter(
                            color = Color.Transparent,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Renders a sample coupon with no product images, so the image row stays empty.
 */
@Composable
private fun couponBoxPreview() {
    CouponBox(
        modifier = Modifier
            .padding(16.dp)
            .wrapContentHeight(),
        coupon = Coupon(
            promotionReference = PromotionReference.EMPTY,
            value = "£0.50",
            description = "Title",
            imageIds = listOf(),
            dueDate = "11/11/2023",
        ),
        theme = defaultTheme,
    )
}
