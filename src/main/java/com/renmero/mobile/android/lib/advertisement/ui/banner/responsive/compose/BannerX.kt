/*
 * Renders a responsive advertisement banner in Compose. It classifies the available width into a
 * window size, takes a fixed banner height from dimension resources, and lays out a background
 * image, roundel, hero images, secondary background, text and call-to-action in a
 * ConstraintLayout. Four Coil painters load the images at original size, and each sets a flag once
 * its request ends in success or error. A loading animation is shown until all four flags are set,
 * and only then does the layout appear and onLoad fire. Which elements appear depends on the
 * window size and on whether a roundel or secondary hero is present, and each later element chains
 * its start edge to the end of the nearest present element before it.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.responsive.compose

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.renmero.mobile.android.core.common.ui.WindowType
import com.renmero.mobile.android.core.common.ui.WindowTypeProvider
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.autosizetext.AutoSizeText
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.ColorUtils
import com.renmero.mobile.android.feature.slot.ui.NoOpAction
import com.renmero.mobile.android.lib.advertisement.domain.model.ResponsiveBanner
import com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.compose.LoadingLottieAnimation
import kotlin.math.roundToInt

/**
 * Entry point. BoxWithConstraints is used so the real available width, not the screen width,
 * decides the window size class, and the rounded clip applies to everything drawn inside,
 * including the canvas background.
 */
@Composable
internal fun BannerX(modifier: Modifier, responsiveBanner: ResponsiveBanner, onClick: NoOpAction, onLoad: NoOpAction) {
    BoxWithConstraints(
        modifier
            .testTag("bannerx")
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(dimensionResource(id = 2131165357)))
    ) {
        // maxWidth is in dp, and its value is rounded before classification, so for example 411.4
        // dp is classified as 411.
        val windowSize = WindowTypeProvider.fromWidthDp(maxWidth.value.roundToInt())

        // Only COMPACT and MEDIUM have their own height resource; every other window type shares
        // the third one. The result is used as the fixed height of both the banner and its loading
        // placeholder.
        val imageHeightFactor = when (windowSize) {
            WindowType.COMPACT -> dimensionResource(id = 2131165282)
            WindowType.MEDIUM -> dimensionResource(id = 2131165284)
            else -> dimensionResource(id = 2131165283)
        }

        // The arguments are positional, and onLoad comes before onClick here to match the
        // parameter order of BannerXContent.
        BannerXContent(
            Modifier
                .height(imageHeightFactor)
                .fillMaxWidth()
                .then(
                    responsiveBanner.backgroundColor?.let {
                        Modifier.background(
                            ColorUtils.parseComposeColor(it)
                        )
                    } ?: Modifier
                ),
            responsiveBanner,
            windowSize,
            imageHeightFactor,
            onLoad,
            onClick,
        )
    }
}

/**
 * Decides which elements are visible, starts the four image loads, and switches from the loading
 * animation to the constrained layout once every request has finished.
 */
@Composable
private fun BannerXContent(
    modifier: Modifier,
    responsiveBanner: ResponsiveBanner,
    windowSize: WindowType,
    imageHeightFactor: Dp,
    onLoad: NoOpAction,
    onClick: NoOpAction,
) {
    // These flags are remembered with responsiveBanner and windowSize as keys, so they are
    // recomputed when either of them changes.
    val hasRoundel = remember(responsiveBanner) { responsiveBanner.roundel?.text != null }
    // Presence of an image is decided only by a non-null url, not by whether it later loads.
    val hasHeroImage = remember(responsiveBanner) { responsiveBanner.heroImage?.url != null }
    val hasSecondaryHeroImage = remember(responsiveBanner) { responsiveBanner.secondaryHeroImage?.url != null }
    // This flag is false when a compact banner has both a roundel and a secondary hero. For
    // example, the same banner in MEDIUM width shows its secondary background if it has a url, but
    // in COMPACT width it does not. hasRoundel and hasSecondaryHeroImage are read here but are
    // themselves keyed only on responsiveBanner.
    val hasSecondaryBackgroundImage = remember(responsiveBanner, windowSize) {
        !(hasRoundel && hasSecondaryHeroImage && windowSize == WindowType.COMPACT) &&
            responsiveBanner.secondaryBackgroundImage?.url != null
    }
    // Text never shows in COMPACT or MEDIUM width. It shows in EXPANDED width only without a
    // roundel, and always in IMMENSE width, provided the text itself is non-null.
    val hasText = remember(responsiveBanner, windowSize) {
        ((windowSize == WindowType.EXPANDED && !hasRoundel) || windowSize == WindowType.IMMENSE) &&
            responsiveBanner.text?.text != null
    }
    // The CTA is hidden in every COMPACT banner and in MEDIUM banners that have a roundel.
    // Otherwise it shows whenever the call-to-action text is non-null.
    val hasCta = remember(responsiveBanner, windowSize) {
        (windowSize != WindowType.COMPACT && !(windowSize == WindowType.MEDIUM && hasRoundel)) && responsiveBanner.callToAction?.text != null
    }

    // These flags are remembered without keys, so they keep their values across recompositions.
    // Only the onState callbacks of the painters below set them.
    val backgroundLoaded = remember { mutableStateOf(false) }
    val heroLoaded = remember { mutableStateOf(false) }
    val secondaryHeroLoaded = remember { mutableStateOf(false) }
    val secondaryBackgroundLoaded = remember { mutableStateOf(false) }

    val backgroundImage = responsiveBanner.backgroundImage
    val heroImage = responsiveBanner.heroImage
    val secondaryHeroImage = responsiveBanner.secondaryHeroImage
    val secondaryBackgroundImage = responsiveBanner.secondaryBackgroundImage

    // All four painters are created whether or not the banner has that image, so every loaded flag
    // gets its own painter and callback. Size.ORIGINAL requests the full-resolution image; scaling
    // happens later in layout or in imageAsPainterBitmap.
    val backgroundPainter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current).data(data = backgroundImage?.url)
            .size(Size.ORIGINAL).build(), onState = {
            backgroundLoaded.value = it is AsyncImagePainter.State.Success || it is AsyncImagePainter.State.Error
        }
    )

    val heroPainter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current).data(data = heroImage?.url).size(Size.ORIGINAL)
            .build(), onState = {
            heroLoaded.value = it is AsyncImagePainter.State.Success || it is AsyncImagePainter.State.Error
        }
    )

    val secondaryHeroPainter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current).data(data = secondaryHeroImage?.url)
            .size(Size.ORIGINAL).build(), onState = {
            secondaryHeroLoaded.value = it is AsyncImagePainter.State.Success || it is AsyncImagePainter.State.Error
        }
    )

    val secondaryBackgroundPainter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current).data(data = secondaryBackgroundImage?.url)
            .size(Size.ORIGINAL).build(), onState = {
            secondaryBackgroundLoaded.value = it is AsyncImagePainter.State.Success || it is AsyncImagePainter.State.Error
        }
    )

    // This derived state reads all four flags and becomes true only when every one of them is
    // true. Readers of requestsLoaded recompose only when that combined result changes.
    val requestsLoaded by remember { derivedStateOf { backgroundLoaded.value && heroLoaded.value && secondaryHeroLoaded.value && secondaryBackgroundLoaded.value } }

    // The effect restarts only when requestsLoaded changes, so onLoad runs once each time it turns
    // true and not on every recomposition.
    LaunchedEffect(requestsLoaded) {
        if (requestsLoaded) onLoad()
    }

    // The layout is not composed at all until every request has settled, so the banner never
    // appears with some images missing.
    if (requestsLoaded) {
        // clearAndSetSemantics replaces all child semantics with the banner's localized
        // description, so accessibility services see the banner as one element. The whole area is
        // clickable through onClick.
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .clearAndSetSemantics { stateDescription = responsiveBanner.getLocalizedDescription() }
                .clickable(onClick = onClick)
        ) {
            // Seven references are created, but each element is composed only when present. The
            // has* checks in later link targets avoid chaining to an element that was never
            // placed.
            val (background, roundel, hero, secondaryHero, secondaryBackground, text, cta) = createRefs()

            // The background only gets a horizontal anchor that matches its alignment. REPEATING
            // is anchored at the end, like RIGHT, and CENTER links both edges so it sits in the
            // middle.
            backgroundImage?.let {
                BannerBackgroundImage(
                    Modifier
                        .testTag("bannerx-background")
                        .constrainAs(background) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            when (responsiveBanner.primaryBackgroundImageAlignment) {
                                ResponsiveBanner.PrimaryBackgroundImageAlignment.LEFT -> start.linkTo(parent.start)
                                ResponsiveBanner.PrimaryBackgroundImageAlignment.RIGHT, ResponsiveBanner.PrimaryBackgroundImageAlignment.REPEATING -> end.linkTo(parent.end)
                                ResponsiveBanner.PrimaryBackgroundImageAlignment.CENTER -> {
                                    end.linkTo(parent.end)
                                    start.linkTo(parent.start)
                                }
                            }
                        },
                    backgroundPainter,
                    responsiveBanner.primaryBackgroundImageAlignment,
                    imageHeightFactor,
                )
            }

            // The roundel is pinned to the start edge and centered vertically. A null roundel text
            // is shown as an empty string.
            responsiveBanner.roundel?.let {
                RoundelContent(
                    Modifier
                        .testTag("bannerx-roundel")
                        .constrainAs(roundel) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        },
                    it.text.orEmpty(),
                    windowSize
                )
            }

            heroImage?.let {
                // The hero gets a wider gap after a roundel than at the banner edge.
                val heroStartMargin = if (hasRoundel) Spacing.spacing5 else Spacing.spacing1
                SquareImage(
                    Modifier
                        .testTag("bannerx-hero")
                        .constrainAs(hero) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(if (hasRoundel) roundel.end else parent.start, heroStartMargin)
                        },
                    heroPainter
                )
            }

            secondaryHeroImage?.let {
                SecondarySquareImage(
                    Modifier
                        .testTag("bannerx-secondary-hero")
                        .constrainAs(secondaryHero) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // The secondary hero follows the hero, or else the roundel, or else
                            // the banner start.
                            start.linkTo(if (hasHeroImage) hero.end else if (hasRoundel) roundel.end else parent.start)
                        },
                    secondaryHeroPainter
                )
            }

            // The flag is checked as well as the url, so the compact case with both a roundel and
            // a secondary hero skips this image even when its url is set.
            if (hasSecondaryBackgroundImage) {
                secondaryBackgroundImage?.let {
                    WideImage(
                        Modifier
                            .testTag("bannerx-secondary-background")
                            .constrainAs(secondaryBackground) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                // LEFT chains after the last present element among secondary hero,
                                // hero and roundel. RIGHT pins the image to the end. A null
                                // alignment adds only the vertical links.
                                when (responsiveBanner.secondaryBackgroundImageAlignment) {
                                    ResponsiveBanner.SecondaryBackgroundImageAlignment.LEFT -> start.linkTo(if (hasSecondaryHeroImage) secondaryHero.end else if (hasHeroImage) hero.end else if (hasRoundel) roundel.end else parent.start)
                                    ResponsiveBanner.SecondaryBackgroundImageAlignment.RIGHT -> end.linkTo(parent.end)
                                    null -> Unit
                                }
                            },
                        secondaryBackgroundPainter
                    )
                }
            }

            if (hasText) {
                responsiveBanner.text?.let {
                    // The color string is parsed once, with an empty string used when it is null.
                    // This remember has no key, so the parsed color is not recomputed on
                    // recomposition.
                    val textColor = remember { ColorUtils.parseComposeColor(it.color.orEmpty()) }
                    BannerText(
                        color = textColor,
                        Modifier
                            .testTag("bannerx-text")
                            .constrainAs(text) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                // The text starts after the rightmost present element on its left.
                                // For example, with a hero and a secondary hero but no
                                // left-aligned secondary background, it starts at
                                // secondaryHero.end.
                                start.linkTo(
                                    when {
                                        hasSecondaryBackgroundImage && responsiveBanner.secondaryBackgroundImageAlignment == ResponsiveBanner.SecondaryBackgroundImageAlignment.LEFT -> secondaryBackground.end
                                        hasSecondaryHeroImage -> secondaryHero.end
                                        hasHeroImage -> hero.end
                                        hasRoundel -> roundel.end
                                        else -> parent.start
                                    }
                                )
                                // The end is limited by a right-aligned secondary background
                                // first, then by the CTA, then by the banner end. With
                                // fillToConstraints, the text width is exactly the gap between its
                                // start and end links.
                                end.linkTo(
                                    when {
                                        hasSecondaryBackgroundImage && responsiveBanner.secondaryBackgroundImageAlignment == ResponsiveBanner.SecondaryBackgroundImageAlignment.RIGHT -> secondaryBackground.start
                                        hasCta -> cta.start
                                        else -> parent.end
                                    }
                                )
                                width = Dimension.fillToConstraints
                            },
                        it.text.orEmpty()
                    )
                }
            }

            if (hasCta) {
                responsiveBanner.callToAction?.text?.let { ctaText ->
                    val ctaMargin = Spacing.spacing6
                    BannerCta(
                        Modifier
                            .testTag("bannerx-cta")
                            .constrainAs(cta) {
                                // The same margin is applied on top, bottom and end. Because top
                                // and bottom are both linked, the button is centered vertically
                                // and inset from the right edge.
                                top.linkTo(parent.top, ctaMargin)
                                bottom.linkTo(parent.bottom, ctaMargin)
                                end.linkTo(parent.end, ctaMargin)
                            },
                        ctaText
                    )
                }
            }
        }
    } else {
        // The placeholder has the same height as the banner, so the space it takes does not change
        // when the content appears.
        LoadingLottieAnimation(
            Modifier
                .fillMaxWidth()
                .height(imageHeightFactor)
        )
    }
}

/**
 * Forces a square as tall as the banner. FillHeight scales the image to that height.
 */
@Composable
private fun SquareImage(
    modifier: Modifier,
    painter: AsyncImagePainter,
) {
    Image(
        painter,
        null,
        modifier
            .fillMaxHeight()
            .aspectRatio(1.0f),
        contentScale = ContentScale.FillHeight
    )
}

/**
 * Same layout as SquareImage: a square as tall as the banner with the image scaled to the height.
 */
@Composable
private fun SecondarySquareImage(
    modifier: Modifier,
    painter: AsyncImagePainter,
) {
    Image(
        painter,
        null,
        modifier
            .fillMaxHeight()
            .aspectRatio(1.0f),
        contentScale = ContentScale.FillHeight
    )
}

/**
 * The width is twice the height, so a 100 dp tall banner gives a 200 dp wide image.
 */
@Composable
private fun WideImage(
    modifier: Modifier,
    painter: AsyncImagePainter,
) {
    Image(
        painter,
        null,
        modifier
            .fillMaxHeight()
            .aspectRatio(2.0f),
        contentScale = ContentScale.FillHeight
    )
}

/**
 * Sizes the roundel by window size. Height has three variants, while minimum and maximum width
 * each have a COMPACT value and a shared value for all wider windows.
 */
@Composable
private fun RoundelContent(modifier: Modifier, text: String, windowSize: WindowType) {
    val height = when (windowSize) {
        WindowType.COMPACT -> dimensionResource(2131165285)
        WindowType.MEDIUM -> dimensionResource(2131165287)
        else -> dimensionResource(2131165286)
    }

    val minWidth = when (windowSize) {
        WindowType.COMPACT -> dimensionResource(2131165290)
        else -> dimensionResource(2131165291)
    }

    val maxWidth = when (windowSize) {
        WindowType.COMPACT -> dimensionResource(2131165288)
        else -> dimensionResource(2131165289)
    }

    // The corner order is top-start, top-end, bottom-end, bottom-start, so only the right-hand
    // corners are rounded and the roundel sits flush with the left edge.
    Box(
        modifier
            .height(height)
            .widthIn(minWidth, maxWidth)
            .background(
                SaltTheme.colors.saltColor07,
                shape = RoundedCornerShape(
                    0.dp,
                    dimensionResource(2131165357),
                    dimensionResource(2131165357),
                    0.dp
                )
            )
            .padding(Spacing.spacing5),
        contentAlignment = Alignment.CenterStart
    ) {
        // COMPACT width starts from a smaller style and allows two lines; other widths use the
        // display style and allow three lines.
        val typography = when (windowSize) {
            WindowType.COMPACT -> SaltTypography.bodyLarge
            else -> SaltTypography.display
        }
        val maxLines = when (windowSize) {
            WindowType.COMPACT -> 2
            else -> 3
        }

        // A list of five typography sizes is passed as the allowed font sizes, and text that still
        // overflows is ellipsized.
        AutoSizeText(
            text,
            style = typography,
            color = SaltTheme.colors.saltColor02,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            fontSizeRange = listOf(
                SaltTypography.display.fontSize,
                SaltTypography.labelMedium.fontSize,
                SaltTypography.bodyLarge.fontSize,
                SaltTypography.overline.fontSize,
                SaltTypography.bodySmallMedium.fontSize,
            )
        )
    }
}

/**
 * Chooses a drawing method from the alignment. Only CENTER needs the banner height, because it
 * pre-scales a bitmap instead of using Image.
 */
@Composable
private fun BannerBackgroundImage(
    modifier: Modifier,
    painter: AsyncImagePainter,
    imagePlacement: ResponsiveBanner.PrimaryBackgroundImageAlignment,
    imageHeightFactor: Dp,
) {
    when (imagePlacement) {
        ResponsiveBanner.PrimaryBackgroundImageAlignment.LEFT -> BannerAlignedImage(modifier, painter, Alignment.CenterStart)
        ResponsiveBanner.PrimaryBackgroundImageAlignment.RIGHT, ResponsiveBanner.PrimaryBackgroundImageAlignment.REPEATING -> BannerAlignedImage(modifier, painter, Alignment.CenterEnd)
        ResponsiveBanner.PrimaryBackgroundImageAlignment.CENTER -> BannerCanvasBackground(modifier, painter, imageHeightFactor)
    }
}

@Composable
private fun BannerAlignedImage(
    modifier: Modifier,
    painter: AsyncImagePainter,
    alignment: Alignment,
) {
    // FillHeight scales the image to the banner height, and the alignment decides which side the
    // scaled image is anchored to.
    Image(
        painter,
        null,
        modifier.fillMaxSize(),
        contentScale = ContentScale.FillHeight,
        alignment = alignment,
    )
}

@Composable
private fun BannerText(
    color: Color,
    modifier: Modifier,
    text: String,
) {
    // At most three lines are shown and the rest is ellipsized. The horizontal padding keeps the
    // text away from its neighboring constrained elements.
    Text(
        text = text,
        color = color,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = SaltTypography.labelMedium,
        modifier = modifier.padding(horizontal = Spacing.spacing5),
    )
}

@Composable
private fun BannerCta(
    modifier: Modifier,
    text: String,
) {
    // The button's own semantics are cleared, so accessibility services announce only the
    // description set on the whole banner.
    SaltButton(modifier.clearAndSetSemantics { }, text, type = SaltButtonType.Primary)
}

@Composable
private fun BannerCanvasBackground(
    modifier: Modifier,
    painter: AsyncImagePainter,
    imageHeightFactor: Dp,
) {
    // Converts the banner height to pixels with the current density. For example, 120 dp at
    // density 2.75 gives 330 px.
    val imageHeightFactorAsPx = with(LocalDensity.current) { imageHeightFactor.toPx() }
    // derivedStateOf reads painter.state, so the bitmap is rebuilt when the load state changes.
    // The target height is a remember key, so the bitmap is rebuilt when the height changes.
    val bitmap = remember(painter, imageHeightFactorAsPx) {
        derivedStateOf {
            painter.state.imageAsPainterBitmap(imageHeightFactorAsPx)
        }
    }

    // Nothing is drawn until the painter reaches Success, because the helper returns null for
    // every other state.
    bitmap.value?.let {
        // The bitmap is drawn at the top, centered horizontally. For example, a 660 px bitmap on a
        // 1000 px canvas starts at x = 170; a bitmap wider than the canvas gets a negative x and
        // is cut off evenly on both sides.
        Canvas(
            modifier = modifier.fillMaxSize(),
            onDraw = {
                drawImage(
                    it,
                    topLeft = Offset((size.width - it.width) / 2f, 0f),
                )
            }
        )
    }
}

// Scales the loaded image to the given height in pixels, keeping its aspect ratio.
private fun AsyncImagePainter.State.imageAsPainterBitmap(
    imageHeight: Float,
): ImageBitmap? = (this as? AsyncImagePainter.State.Success)
    ?.result
    ?.drawable
    ?.toBitmap()
    ?.let { source ->
        val height = imageHeight.roundToInt().coerceAtLeast(1)
        // Width keeps the source aspect ratio. For example, an 800 x 400 source at height 330
        // gives width 660. Both sizes are clamped to at least 1 so createScaledBitmap always
        // receives positive dimensions, even when the height rounds to 0.
        val width = (source.width.toFloat() * height / source.height).roundToInt().coerceAtLeast(1)
        Bitmap.createScaledBitmap(source, width, height, true)
    }
    ?.asImageBitmap()
