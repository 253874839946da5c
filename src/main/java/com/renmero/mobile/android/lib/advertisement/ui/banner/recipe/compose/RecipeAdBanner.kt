/*
 * Renders a clickable recipe advertisement card in Compose. The card shows an image on top, then a
 * one-line title, then a row with a clock icon, the preformatted total time and, when present, a
 * servings icon and count. After each layout pass the composable records its own size in
 * remembered state and passes that width and height to sizedImageUrl, so the image request matches
 * the card's size. Both sizes start at 0.dp, so the first composition asks for the image with zero
 * dimensions, and the state write after layout triggers a recomposition with the measured values.
 * A private preview renders the card with sample data.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.recipe.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.BaseBox
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.ui.utils.SizeDp
import com.renmero.mobile.android.core.ui.utils.sizedImageUrl
import com.renmero.mobile.android.lib.advertisement.R
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerFormat
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.domain.model.ContentSource
import com.renmero.mobile.android.lib.advertisement.domain.model.RecipeBanner

@Composable
public fun RecipeAdBanner(
    modifier: Modifier,
    recipeBanner: RecipeBanner,
    onClickListener: () -> Unit,
    formattedTotalTimeInMinutes: String,
    minHeightEnabled: Boolean
) {
    // The density is read during composition so the positioning callback can convert pixels to dp,
    // and the callback is remembered per density so a density change builds a new one.
    val density = LocalDensity.current
    // Holds dp values until the first layout; the image call later reads the raw Float with
    // .value.value, so 0.dp becomes 0f.
    val widthState = remember { mutableStateOf(0.dp) }
    val heightState = remember { mutableStateOf(0.dp) }

    // When enabled, heightIn(0.dp, X) bounds the card's height from above by the dimension
    // resource and sets no lower bound beyond zero; when disabled the plain Modifier adds nothing.
    val heightModifier = if (minHeightEnabled) {
        Modifier.heightIn(0.dp, dimensionResource(id = R.dimen.advertisement_recipe_early_access_banner_height))
    } else {
        Modifier
    }

    // Tracks the laid-out size so the image URL can be requested at that size
    val onPositioned = remember(density) {
        { layoutCoordinates: LayoutCoordinates ->
            widthState.value = with(density) { layoutCoordinates.size.width.toDp() }
            // Example: a card laid out at 1080 by 900 px on a density of 3.0 stores 360.dp by
            // 300.dp.
            heightState.value = with(density) { layoutCoordinates.size.height.toDp() }

        }
    }

    // The size recorded is that of this box as a whole, not of the image area alone, so the
    // requested image height includes the text section below it.
    BaseBox(
        modifier = modifier
            .then(heightModifier)
            .onGloballyPositioned(
                onPositioned
            ).fillMaxWidth()
            .widthIn(
                max = dimensionResource(id = com.renmero.mobile.android.core.ui.R.dimen.adaptive_vertical_dynamic)
            ),
        onClick = onClickListener,
    ) {

        Column(verticalArrangement = Arrangement.Top) {
            // weight(1f) lets the image take whatever height the text column leaves over, and it
            // draws a gray ColorPainter while loading and on error.
            Image(
                model = sizedImageUrl(
                    recipeBanner.image.url, SizeDp(widthState.value.value, heightState.value.value)
                ),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(Spacing.spacing1),
                contentDescription = recipeBanner.image.altText,
                placeholder = ColorPainter(Color.Gray),
                error = ColorPainter(Color.Gray),
                contentScale = ContentScale.Crop,
            )

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = Spacing.spacing5, vertical = Spacing.spacing5),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing3),
            ) {

                // The title is cut to one line with an ellipsis; the preview repeats its title
                // eight times to show this.
                Text(
                    text = recipeBanner.title,
                    style = SaltTypography.overline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )


                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both icons pass a null contentDescription, so accessibility services skip
                    // them.
                    Icon(
                        painter = painterResource(com.renmero.mobile.android.core.ui.R.drawable.ic_clock),
                        contentDescription = null,
                    )

                    Text(
                        text = formattedTotalTimeInMinutes,
                        style = SaltTypography.subtitle,
                    )
                    // This filling spacer takes the free width, which pushes the servings group to
                    // the row's right edge.
                    Spacer(modifier = Modifier.weight(1f, true))
                    // If servings is null, the row shows only the clock icon and time, and the
                    // spacer still takes the remaining width.
                    recipeBanner.servings?.let { servings ->
                        Icon(
                            painter = painterResource(com.renmero.mobile.android.core.ui.R.drawable.ic_serves_strawman),
                            contentDescription = null,
                        )
                        Text(
                            text = "${servings.number}",
                            style = SaltTypography.subtitle,
                        )
                    }
                }
            }
        }
    }

}

@Preview
@Composable
private fun RecipeAdBannerPreview() {
    MaterialTheme {
        // The preview passes minHeightEnabled false and wrapContentHeight, so the card's height is
        // not capped here.
        RecipeAdBanner(
            modifier = Modifier.wrapContentHeight(),
            recipeBanner = RecipeBanner(
                "recipe-id",
                "Recipe title ".repeat(8),
                35,
                RecipeBanner.RecipesImage(
                    "https://images.example/recipe-image.jpeg?w={width}&h={height}&fm=jpg&fit=fill&q=75",
                    null
                ),
                RecipeBanner.Servings(2),
                null,
                BannerPlacement.WITHIN_GRID,
                BannerFormat.RECIPE_CARD,
                ContentSource.CONTENTFUL,
                emptyList(),
                2
            ),
            onClickListener = {},
            formattedTotalTimeInMinutes = "1h 35m",
            minHeightEnabled = false
        )
    }
}
