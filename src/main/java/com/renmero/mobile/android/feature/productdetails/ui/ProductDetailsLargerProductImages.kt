/*
 * Shows a product's larger images in a column that is capped at a fixed height. When the images
 * reach that cap, a fade, a divider and a see-more/see-less button appear. The outer column stores
 * its full pixel height in rowHeight, and the inner image column stores its own height in dp in
 * actualHeight; actualHeight decides whether the extra controls show. The button toggles a
 * saveable expanded flag, and on collapse a pixel delta goes out through onSeeMoreLessClick.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetailedImage
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.core.ui.R as UiR

/**
 * Height cap for the collapsed image column; a measured height at or above it counts as
 * overflowing.
 */
private val maxImageHeight = 2000.dp

/**
 * When expanded, this is passed as the heightIn maximum, which leaves the column unbounded.
 */
private val unspecifiedHeight: Dp = Dp.Unspecified

private val fadeHeight = 80.dp

/**
 * Draws a full-width vertical gradient from the first colour resource at the top to the second at
 * the bottom; the caller places it over the bottom of the clamped images.
 */
@Composable
private fun ProductImagesFade(modifier: Modifier) {
    Box(
        modifier = modifier
            .height(fadeHeight)
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        colorResource(R.color.higher4Opacity15),
                        colorResource(R.color.higher4Opacity0),
                    ),
                ),
            ),
    )
}

/**
 * ContentScale.None means the image is drawn at its intrinsic size without scaling, anchored
 * top-centre; the same placeholder drawable fills both the placeholder and fallback slots.
 */
@Composable
private fun LargerProductImage(modifier: Modifier, image: ProductDetailedImage) {
    Image(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        model = image.imageUrl,
        contentDescription = image.altText,
        placeholder = painterResource(UiR.drawable.ic_article_placeholder),
        fallback = painterResource(UiR.drawable.ic_article_placeholder),
        contentScale = ContentScale.None,
        alignment = Alignment.TopCenter,
    )
}

@Composable
fun ProductDetailsLargerProductImages(
    largerImages: List<ProductDetailedImage>,
    onSeeMoreLessClick: (Float) -> Unit = {},
) {
    if (largerImages.isEmpty()) {
        return
    }

    val density = LocalDensity.current
    // The cap is converted to pixels for the current density, so it can be subtracted from
    // rowHeight, which is measured in pixels.
    val maxHeight = with(density) { maxImageHeight.toPx() }
    // Holds the laid-out pixel height of the whole section, including the divider and button, and
    // is refreshed on every global layout pass.
    val rowHeight = remember { mutableFloatStateOf(0f) }
    val composableModifier = Modifier
        .fillMaxWidth()
        .testTag("product_details_larger_images")
        .onGloballyPositioned { position ->
            rowHeight.floatValue = position.size.height.toFloat()
        }

    Column(
        modifier = composableModifier,
    ) {
        // rememberSaveable keeps the expanded flag across configuration changes, while
        // actualHeight below uses plain remember and restarts at the cap.
        val isSeeMoreLessButtonExpanded = rememberSaveable { mutableStateOf(false) }
        val targetMaxHeight = if (isSeeMoreLessButtonExpanded.value) unspecifiedHeight else maxImageHeight
        // Starts at the cap, so the button and fade show on the first frame until onSizeChanged
        // reports the real height.
        val actualHeight = remember { mutableStateOf(maxImageHeight) }
        // While collapsed, heightIn clamps the column, so reaching the cap means overflow: images
        // totalling 1500dp measure 1500dp and hide the button, while 3000dp clamp to 2000dp and
        // show it; once expanded, the full height stays at or above the cap.
        val isButtonNeeded = actualHeight.value >= maxImageHeight

        Box {
            Column(
                modifier = Modifier
                    .heightIn(max = targetMaxHeight)
                    .onSizeChanged { size ->
                        val height = size.height
                        with(density) {
                            // Pixels are converted back to dp to compare with the cap; at density
                            // 2.0, a 4000px column becomes 2000dp.
                            actualHeight.value = height.toDp()
                        }
                    },
            ) {
                largerImages.forEach {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        LargerProductImage(
                            modifier = Modifier.align(Alignment.Center),
                            image = it,
                        )
                    }
                }
            }
            if (!isSeeMoreLessButtonExpanded.value && isButtonNeeded) {
                ProductImagesFade(
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }
        }
        if (isButtonNeeded) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing7())
                    .height(dimensionResource(id = UiR.dimen.grid_1)),
                color = colorResource(id = UiR.color.negative6),
            )
            SeeMoreLessButton(
                isExpanded = isSeeMoreLessButtonExpanded.value,
                onClick = {
                    // When collapsing, report how much height the images section gives up
                    if (isSeeMoreLessButtonExpanded.value) {
                        // For example, at density 2.0 maxHeight is 4000px, so an expanded section
                        // that measured 7000px reports 3000.
                        onSeeMoreLessClick(rowHeight.floatValue - maxHeight)
                    }
                    isSeeMoreLessButtonExpanded.value = !isSeeMoreLessButtonExpanded.value
                },
            )
        }
    }
}

/**
 * Centres the button in a full-width padded box; the label reads see less when isExpanded is true
 * and see more otherwise.
 */
@Composable
private fun SeeMoreLessButton(isExpanded: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacing6(), bottom = Spacing.spacing7()),
    ) {
        val text = if (isExpanded) R.string.product_details_image_see_less else R.string.product_details_image_see_more
        SaltButton(
            modifier = Modifier
                .align(Alignment.Center)
                .testTag("product_details_larger_images_see_more_less_button"),
            text = stringResource(text),
            type = SaltButtonType.SecondaryLight,
            onClick = onClick,
        )
    }
}
