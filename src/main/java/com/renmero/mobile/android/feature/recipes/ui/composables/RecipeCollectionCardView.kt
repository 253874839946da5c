/*
 * Renders a recipe collection as a tappable media navigation card showing a resized image, the
 * collection title and a count of its recipes. The item's image placeholder URL goes through
 * sizedImageUrl with the given size, the count selects and fills a plural string, and taps are
 * passed straight to the caller's onClick.
 */
package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaCardContent
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaCardImage
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaNavigationCard
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaNavigationCardTheme
import com.renmero.mobile.android.core.ui.utils.SizeDp
import com.renmero.mobile.android.core.ui.utils.sizedImageUrl
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem

val cardWidth = 328.dp

/**
 * In this function, size (default 630 by 144) only sets the dimensions in the requested image URL
 * and does not size the card; modifier has no default, so every caller must pass one.
 */
@Suppress("LongParameterList")
@Composable
fun RecipeCollectionCardView(
    modifier: Modifier,
    recipeCollectionItem: RecipeCollectionItem,
    size: SizeDp = SizeDp(width = 630f, height = 144f),
    onClick: () -> Unit,
) {
    MediaNavigationCard(
        modifier = modifier,
        cardContent = MediaCardContent(
            cardImage = MediaCardImage(
                imageUrl = sizedImageUrl(imagePlaceholderUrl = recipeCollectionItem.image, sizeDp = size),
                contentDescription = null,
            ),
            cardTitle = recipeCollectionItem.title,
            description = pluralStringResource(
                R.plurals.FEATURE_RECIPES_COLLECTION_NUMBER_OF_RECIPES,
                recipeCollectionItem.numberOfRecipes,
                recipeCollectionItem.numberOfRecipes,
            ),
        ),
        theme = MediaNavigationCardTheme(
            1,
            2,
            imagePaddings = PaddingValues(Spacing.spacing1)
        ),
        onClick = onClick,
    )
}
