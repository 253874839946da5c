/*
 * Holds a composable lambda that shows RecipeCollectionAdBanner with fixed sample data and a click
 * handler that does nothing.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.recipecollection.compose

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerFormat
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.domain.model.CollectionBanner
import com.renmero.mobile.android.lib.advertisement.domain.model.ContentSource

val RecipeCollectionAdBannerLambda = @Composable {
    // The title is "Collection title " repeated eight times, which gives 136 characters and tests
    // long titles. Because altText is null, the image gets no content description.
    // wrapContentHeight lets the card take the height it measures for itself.
    RecipeCollectionAdBanner(
        modifier = Modifier.wrapContentHeight(),
        recipeCollectionBanner = CollectionBanner(
            collectionId = "collection-id",
            title = "Collection title ".repeat(8),
            image = CollectionBanner.BannerImage(
                url = "https://images.ctfassets.net/SPACE_ID/4w5TEubWsqMFyf9JMQLJi/3676ebccd29e4e72cc4d332e33e9822a/254567_photographer_b5307778-b72b-4510-a611-c62a8099f23b.jpeg?w={width}&h={height}&fm=jpg&fit=fill&q=75",
                altText = null,
            ),
            placement = BannerPlacement.WITHIN_GRID,
            format = BannerFormat.COLLECTION_CARD,
            contentSource = ContentSource.CONTENTFUL,
            segments = emptyList(),
            position = null,
        ),
        onClickListener = {},
    )
}
