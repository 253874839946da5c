/*
 * Renders a tappable hero banner: a rounded, elevated card with a remotely loaded image and an
 * optional headline over its bottom-left corner. ShopInShopHeroBanner builds the click modifier
 * and passes its content to HeroBannerCard, which draws the card. Coil loads the image; while it
 * is loading or has failed, a Lottie animation is shown. In any other state the image is drawn and
 * onBannerLoaded is called. Both callbacks receive the image URL.
 */
package com.renmero.mobile.android.lib.shopinshop.ui.compose

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import coil.size.Size
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.LoadingLottieAnimationView
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.shopinshop.R

/**
 * Clips with the same corner radius resource used for the card shape, so the content is cut to the
 * corners the card draws and shadows.
 */
@Composable
fun HeroBannerCard(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding()
            .focusable()
            .clip(RoundedCornerShape(dimensionResource(2131165357))),
        elevation = dimensionResource(2131165303),
        shape = RoundedCornerShape(dimensionResource(2131165357)),
        backgroundColor = colorResource(2131099869),
        content = content
    )
}

/**
 * The image URL also serves as the value passed to both the load and click callbacks.
 */
@Composable
fun ShopInShopHeroBanner(
    modifier: Modifier = Modifier,
    imageUrl: String,
    headline: String,
    headlineColor: String,
    contentDescription: String = "",
    onBannerLoaded: (String) -> Unit,
    onBannerClick: (String) -> Unit
) {
    // The click handler sits on the image, not the card, so the tap area is the image's bounds.
    val wrappedModifier = Modifier.fillMaxWidth().clickable {
        onBannerClick(imageUrl)
    }
    // The test tag lets UI tests find the banner card.
    HeroBannerCard(
        modifier = Modifier.testTag("HeroBanner")
    ) {

        // The Box stacks the headline on top of the image, so it can be aligned to the
        // bottom-start of the image area.
        Box(modifier = Modifier.wrapContentHeight()) {
            // Size.ORIGINAL asks Coil for the source dimensions rather than the layout size.
            // ContentScale.Crop then fills the bounds and trims the overflow.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .size(Size.ORIGINAL)
                    .build(),
                contentDescription = contentDescription.ifEmpty {
                    // An empty contentDescription is replaced by the shared string resource,
                    // giving screen readers a default label.
                    stringResource(R.string.hero_banner_image_content_description)
                },
                modifier = wrappedModifier,
                contentScale = ContentScale.Crop,
                content = {
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading,
                        is AsyncImagePainter.State.Error -> {
                            // The Loading and Error states both show the animation. The image
                            // content and the load callback are reached only in other painter
                            // states.
                            LoadingLottieAnimationView()
                        }
                        else -> {
                            SubcomposeAsyncImageContent()
                            // This runs as an effect keyed on the URL, so recomposition does not
                            // fire it again with the same URL.
                            LaunchedEffect(imageUrl) {
                                onBannerLoaded(imageUrl)
                            }
                        }
                    }
                }
            )
            // An empty headline skips the Text entirely, leaving only the image.
            if (headline.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(
                            vertical = Spacing.spacing6,
                            horizontal = Spacing.spacing7
                        )
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    // Falls back to black when the headline colour can't be parsed
                    color = try {
                        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". For example,
                        // "#FF0000" gives opaque red, while the preview's empty string throws and
                        // leaves the text black.
                        Color(AndroidColor.parseColor(headlineColor))
                    } catch (e: Exception) {
                        Color.Black
                    },
                    text = headline,
                    style = SaltTypography.display
                )
            }
        }
    }
}

@Preview
@Composable
private fun ShopInShopHeroBannerPreview() {
    // Sample values with no-op callbacks, so the preview renders without side effects.
    ShopInShopHeroBanner(
        imageUrl = "https://cdn.example/sample/hero_banner.jpg",
        headline = "Android/Display M/Display M Medium",
        headlineColor = "",
        contentDescription = "Sample banner image",
        onBannerLoaded = {},
        onBannerClick = {}
    )
}
