/*
 * Shows a collection advert as a media navigation card whose image URL is built from the card's
 * own laid-out size. A positioning callback stores the measured width and height, converted from
 * pixels to dp, in two remembered states. The URL is built by reading those states, so the card
 * composes again once the real size is known. The card's width is capped by a dimension resource,
 * and taps go straight to the supplied listener.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.recipecollection.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaCardContent
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaCardImage
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaNavigationCard
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaNavigationCardTheme
import com.renmero.mobile.android.core.ui.utils.SizeDp
import com.renmero.mobile.android.core.ui.utils.sizedImageUrl
import com.renmero.mobile.android.lib.advertisement.R
import com.renmero.mobile.android.lib.advertisement.domain.model.CollectionBanner

@Composable
fun RecipeCollectionAdBanner(
    modifier: Modifier,
    recipeCollectionBanner: CollectionBanner,
    onClickListener: () -> Unit,
) {
    // Density is read here so the remembered callback can turn pixel sizes into dp, and the
    // callback is rebuilt whenever the density changes.
    val density = LocalDensity.current
    // Both sizes start at 0.dp, so the first composition asks for the image at SizeDp(0f, 0f); the
    // real size arrives only after the first layout pass.
    val width = remember { mutableStateOf(0.dp) }
    val height = remember { mutableStateOf(0.dp) }

    // Track the laid-out size so the image is requested at matching dimensions.
    val onPositioned: (LayoutCoordinates) -> Unit = remember(density) {
        { coordinates ->
            with(density) {
                // coordinates.size is in pixels and toDp divides by the density, so 1080 px at
                // density 3.0 gives 360.dp. Writing the same Dp value again does not trigger
                // another composition, so a stable size settles after one extra pass.
                width.value = coordinates.size.width.toDp()
                height.value = coordinates.size.height.toDp()
            }
        }
    }

    // Reading width.value and height.value inside this call ties the card to both states, so each
    // new measured size produces a new sized image URL.
    MediaNavigationCard(
        modifier = modifier
            .onGloballyPositioned(onPositioned)
            .widthIn(max = dimensionResource(id = R.dimen.advert_recipe_collection_panoramic_width)),
        cardContent = MediaCardContent(
            cardImage = MediaCardImage(
                imageUrl = sizedImageUrl(
                    recipeCollectionBanner.image.url,
                    SizeDp(width.value.value, height.value.value),
                ),
                contentDescription = recipeCollectionBanner.image.altText,
            ),
            cardTitle = recipeCollectionBanner.title,
            null,
        ),
        theme = MediaNavigationCardTheme(
            imagePaddings = PaddingValues(Spacing.spacing1),
        ),
        onClick = onClickListener,
    )
}
