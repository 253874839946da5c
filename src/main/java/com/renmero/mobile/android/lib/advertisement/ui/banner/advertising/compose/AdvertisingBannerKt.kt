/*
 * Renders an advertising banner image inside a Material card, loading it with Coil and reporting
 * each url once it has been shown. AdvertisingBannerComposeContent applies the theme and outer
 * padding, AdvertisingBannerClickable makes the image area clickable, AdvertisingBanner chooses
 * how the image is requested and what appears meanwhile, and AdvertisingBannerCard supplies the
 * shape, border, colour and elevation. While the image is loading or has failed, a loading
 * animation with the banner's aspect ratio takes its place.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.lib.advertisement.ui.banner.BannerViewState

@Composable
internal fun AdvertisingBanner(
    bannerViewState: BannerViewState,
    modifier: Modifier,
    imageModifier: Modifier = Modifier,
    hasBorder: Boolean,
    hasRoundedCorners: Boolean,
    tagPrefix: String,
    onBannerLoaded: (String) -> Unit,
) {
    // Sizes the placeholder to the banner's own proportions so the slot keeps its height. For
    // example, a 1080x540 resolution gives 1080f / 540 = 2.0, so a 360dp-wide slot gets a
    // 180dp-tall animation. Width and height are assumed positive, because aspectRatio needs a
    // ratio above zero.
    val fallbackImageModifier = Modifier
        .fillMaxWidth()
        .aspectRatio(bannerViewState.bannerImageItem.resolution.width.toFloat() / bannerViewState.bannerImageItem.resolution.height)

    AdvertisingBannerCard(
        modifier = modifier.testTag("${tagPrefix}_${bannerViewState.banner?.id}"),
        hasBorder = hasBorder,
        hasRoundedCorners = hasRoundedCorners,
    ) {
        val safeArea = bannerViewState.bannerImageItem.safeArea
        val altText = bannerViewState.bannerAltText
        // Without a safe area the image loads at its original size; otherwise at the safe area's size, cropped.
        if (safeArea == null) {
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .size(Size.ORIGINAL)
                    .data(bannerViewState.bannerImageItem.url)
                    .build(),
                contentDescription = altText.ifEmpty { stringResource(id = R.string.promotion_image) },
                modifier = imageModifier,
                contentScale = ContentScale.FillWidth,
            ) {
                val result = painter.state
                // An error is treated like loading: a failed image keeps showing the animation and
                // never reaches the branch that calls onBannerLoaded.
                if (result is AsyncImagePainter.State.Loading || result is AsyncImagePainter.State.Error) {
                    LoadingLottieAnimation(modifier = fallbackImageModifier)
                } else {
                    SubcomposeAsyncImageContent()
                    // Runs as an effect keyed on the url, so recomposition does not report the
                    // same url again; it is never called without a banner.
                    if (bannerViewState.banner != null) {
                        LaunchedEffect(bannerViewState.bannerImageItem.url) {
                            onBannerLoaded(bannerViewState.bannerImageItem.url)
                        }
                    }
                }
            }
        } else {
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(bannerViewState.bannerImageItem.url)
                    .size(Size(Dimension.Pixels(safeArea.width), Dimension.Pixels(safeArea.height)))
                    .build(),
                contentDescription = altText.ifEmpty { stringResource(id = R.string.promotion_image) },
                modifier = imageModifier,
                contentScale = ContentScale.Crop,
            ) {
                val result = painter.state
                if (result is AsyncImagePainter.State.Loading || result is AsyncImagePainter.State.Error) {
                    LoadingLottieAnimation(modifier = fallbackImageModifier)
                } else {
                    SubcomposeAsyncImageContent()
                    // Same rule as the original-size branch: the load is reported once per url,
                    // and only when a banner is present.
                    if (bannerViewState.banner != null) {
                        LaunchedEffect(bannerViewState.bannerImageItem.url) {
                            onBannerLoaded(bannerViewState.bannerImageItem.url)
                        }
                    }
                }
            }
        }
    }
}

@Composable
internal fun AdvertisingBannerClickable(
    bannerViewState: BannerViewState,
    modifier: Modifier = Modifier,
    hasBorder: Boolean = false,
    hasRoundedCorners: Boolean = true,
    tagPrefix: String,
    onBannerLoaded: (String) -> Unit,
    bannerClickListener: (BannerViewState) -> Unit,
) {
    // The click target is the whole SubcomposeAsyncImage, so taps on the loading animation also
    // reach the listener. The remember keys recreate the lambda only when the state or the
    // listener changes.
    val imageModifier = Modifier
        .fillMaxWidth()
        .clickable(
            onClick = remember(bannerViewState, bannerClickListener) {
                { bannerClickListener(bannerViewState) }
            },
        )

    AdvertisingBanner(
        bannerViewState = bannerViewState,
        modifier = modifier,
        imageModifier = imageModifier,
        hasBorder = hasBorder,
        hasRoundedCorners = hasRoundedCorners,
        tagPrefix = tagPrefix,
        onBannerLoaded = onBannerLoaded,
    )
}

/**
 * Public entry point. The caller's modifier goes only to the padded Box, not to the card, so it
 * does not affect the card's test tag or clipping.
 */
@Composable
fun AdvertisingBannerComposeContent(
    bannerViewState: BannerViewState,
    modifier: Modifier,
    hasBorder: Boolean,
    hasRoundedCorners: Boolean,
    tagPrefix: String,
    onBannerLoaded: (String) -> Unit,
    bannerClickListener: (BannerViewState) -> Unit,
) {
    SaltTheme {
        Box(modifier = modifier.padding(Spacing.spacing3)) {
            // No modifier is passed here, so the card receives a plain Modifier. The explicit
            // flags override AdvertisingBannerClickable's defaults of no border and rounded
            // corners.
            AdvertisingBannerClickable(
                bannerViewState = bannerViewState,
                hasBorder = hasBorder,
                hasRoundedCorners = hasRoundedCorners,
                tagPrefix = tagPrefix,
                onBannerLoaded = onBannerLoaded,
                bannerClickListener = bannerClickListener,
            )
        }
    }
}

@Composable
internal fun AdvertisingBannerCard(
    modifier: Modifier,
    hasBorder: Boolean,
    hasRoundedCorners: Boolean,
    content: @Composable () -> Unit,
) {
    // Both branches produce a RoundedCornerShape, so one value can serve as both the clip and the
    // card shape; with 0dp corners it behaves as a rectangle.
    val cardShape = when (hasRoundedCorners) {
        true -> RoundedCornerShape(dimensionResource(id = R.dimen.card_corners_radius))
        false -> RoundedCornerShape(0.dp)
    }

    val border = when (hasBorder) {
        true -> BorderStroke(
            dimensionResource(id = R.dimen.promotion_card_border_width),
            SaltTheme.colors.saltColor10,
        )
        // A null border tells Card to draw no outline.
        false -> null
    }

    // Clipping with the same shape as the card keeps the image from drawing past the rounded
    // corners. focusable lets the card receive focus.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .focusable()
            .clip(cardShape),
        shape = cardShape,
        backgroundColor = colorResource(id = R.color.promotion_card_background_color),
        border = border,
        elevation = dimensionResource(id = R.dimen.card_elevation),
        content = content,
    )
}
