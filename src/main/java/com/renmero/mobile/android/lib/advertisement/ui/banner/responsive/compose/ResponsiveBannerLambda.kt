/*
 * Holds a composable lambda that renders BannerX with a fully filled sample ResponsiveBanner
 * across the full available width. The roundel, text, call to action, both background images and
 * both hero images are set. The target also carries a URL and four product ids, and both trailing
 * lambda arguments do nothing.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.responsive.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerFormat
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.domain.model.ContentSource
import com.renmero.mobile.android.lib.advertisement.domain.model.ResponsiveBanner

/**
 * Because this is a top-level value, the lambda is created once and can be handed to anything that
 * expects a composable taking no parameters.
 */
val ResponsiveBannerLambda = @Composable {
    // The last two arguments are passed by position as empty lambdas, so whatever callbacks
    // BannerX takes there have no effect here. The target's urlV2 is null while url is set, and
    // source is UNKNOWN.
    BannerX(
        modifier = Modifier.fillMaxWidth(),
        responsiveBanner = ResponsiveBanner(
            id = "test_id",
            altText = "Alt text",
            roundel = ResponsiveBanner.Roundel(
                text = "50% sale",
            ),
            text = ResponsiveBanner.Text(
                text = "Test string",
                color = "fff",
            ),
            callToAction = ResponsiveBanner.CallToAction(
                text = "Buy now",
                accessibility = "Button text Accessibility",
            ),
            color = "0aa",
            backgroundImage = ResponsiveBanner.Image(
                url = "https://i.imgur.com/NHqJMij.png",
                altText = "Background image",
            ),
            backgroundImageAlignment = ResponsiveBanner.PrimaryBackgroundImageAlignment.REPEATING,
            secondaryBackgroundImage = ResponsiveBanner.Image(
                url = "https://i.imgur.com/5Yadx4w.png",
                altText = "Secondary background image",
            ),
            secondaryBackgroundImageAlignment = ResponsiveBanner.SecondaryBackgroundImageAlignment.LEFT,
            image = ResponsiveBanner.Image(
                url = "https://i.imgur.com/TBXhyaI.png",
                altText = "Hero image",
            ),
            secondaryImage = ResponsiveBanner.Image(
                url = "https://i.imgur.com/TaoxzUi.png",
                altText = "Secondary hero image",
            ),
            target = ResponsiveBanner.Target(
                url = "https://www.tesco.com/groceries/en-GB/search?query=m",
                urlV2 = null,
                productIds = listOf("7714107", "7733636", "7733657", "7163379"),
            ),
            placement = BannerPlacement.ABOVE_GRID,
            format = BannerFormat.PRODUCT_CARD,
            source = ContentSource.UNKNOWN,
            segments = emptyList(),
        ),
        {},
        {},
    )
}
