/*
 * Shows a recipe's details image as a square inside a full-width card, centred, padded and with
 * rounded corners. The card is focusable, carries a test tag and uses the image's alt text as its
 * accessibility description. The inner Image has no description of its own, so the alt text is
 * given only on the card. Both the preview and loading states paint the theme's card background
 * colour until the sized image loads.
 */
package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.Theme
import com.renmero.mobile.android.core.ui.salt.legacy.box.CardView
import com.renmero.mobile.android.core.ui.utils.SizeDp
import com.renmero.mobile.android.core.ui.utils.sizedImageUrl
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeDetails

@Suppress("LongParameterList")
@Composable
fun RecipeDetailsImage(
    modifier: Modifier = Modifier,
    recipeImage: RecipeDetails.RecipeImage,
    size: SizeDp = SizeDp(width = 270.dp, height = 270.dp),
) {
    CardView(
        modifier = modifier
            .fillMaxWidth()
            .focusable()
            .testTag("recipe-details-image")
            .semantics { contentDescription = recipeImage.alt },
    ) {
        // Modifier order matters here: padding comes before clip, so the rounded corners are cut
        // on the area inside the padding. wrapContentSize then centres this box within the card.
        Box(
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .padding(Spacing.spacing6)
                .clip(RoundedCornerShape(dimensionResource(2131165357))),
            contentAlignment = Alignment.Center,
        ) {
            // aspectRatio(1f) makes the image square based on its width. The size parameter
            // (default 270 by 270 dp) only sets the dimensions requested in the image URL.
            Image(
                modifier = Modifier.aspectRatio(1f),
                url = sizedImageUrl(url = recipeImage.url, size = size),
                contentDescription = null,
                preview = ColorPainter(Theme.colors.cardBackground),
                loading = ColorPainter(Theme.colors.cardBackground),
            )
        }
    }
}
