/*
 * Shows a product's images as a swipeable pager of square images inside a SaltBox, with a page
 * indicator below it when there is more than one image. Each page asks the ImageUrlProvider for a
 * URL sized to the product image dimension in pixels. While loading or on error, each page shows a
 * painter built from the placeholder vector. The whole column is exposed to accessibility as one
 * node carrying the placeholder description, so single pages are not announced. When onClick is
 * given, tapping the pager reports the page then shown and its image reference.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.core.ui.HorizontalPagerIndicator
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.rating.rememberStarPainter
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.network.ImageUrlProvider

@Composable
fun ProductDetailsImageCarousel(
    modifier: Modifier = Modifier,
    imageIds: List<ImageReference>,
    imageUrlProvider: ImageUrlProvider,
    onClick: ((index: Int, item: ImageReference?) -> Unit)?,
) {
    SaltBox(
        modifier = modifier.testTag("product_details_image_carousel"),
    ) {
        val placeholderContentDescription = stringResource(R.string.salt_product_placeholder_content_description)
        // clearAndSetSemantics replaces the semantics of every child, so the pager and the
        // indicator add nothing to what accessibility services read.
        Column(
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = placeholderContentDescription
            },
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty list gives a pager with zero pages, so no image and no indicator are
            // composed.
            val pagerState = rememberPagerState(pageCount = { imageIds.size })
            // Converts the dimension to whole pixels for the current density. For example, a 300dp
            // size at density 2.0 requests 600px images from the URL provider.
            val resolution = with(LocalDensity.current) {
                dimensionResource(R.dimen.product_details_image_size)
                    .roundToPx()
            }
            // The same painter serves as both the placeholder and the error image.
            // Color.Unspecified keeps the vector's own colours instead of tinting them.
            val placeholder = rememberStarPainter(ImageVector.vectorResource(id = R.drawable.salt_product_placeholder), tintColor = Color.Unspecified)
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .testTag("product_details_image")
                    .fillMaxWidth()
                    .then(
                        if (onClick != null) {
                            Modifier.clickable {
                                // currentPage is read when the tap happens, not when the pager is
                                // composed, so the index and reference match the page visible at
                                // that moment.
                                onClick(pagerState.currentPage, imageIds[pagerState.currentPage])
                            }
                        } else Modifier
                    )
            ) { index ->
                Image(
                    modifier = Modifier
                        .aspectRatio(1f),
                    model =
                    imageUrlProvider.urlForPath(
                        resolution,
                        imageIds[index].imageValue
                    ),
                    contentDescription = null,
                    placeholder = placeholder,
                    error = placeholder,
                )
            }
            // A single image gets no indicator. Three images, for example, give an indicator with
            // three positions.
            if (imageIds.size > 1) {
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    pageCount = imageIds.size,
                    modifier = Modifier.padding(Spacing.spacing6),
                    inactiveColor = SaltTheme.colors.saltColor05,
                    activeColor = colorResource(id = R.color.feature_ohs_purple_500)
                )
            }
        }
    }
}
