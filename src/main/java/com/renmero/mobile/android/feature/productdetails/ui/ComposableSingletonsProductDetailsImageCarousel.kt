/*
 * Holds two composable lambdas that render ProductDetailsImageCarousel through anonymous
 * ImageUrlProvider objects: one with six images and one with a single image. The image ids come
 * from UUID.randomUUID inside the lambda body. Each time the lambda runs, the list is therefore
 * rebuilt with new ids.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.network.ImageUrlProvider
import java.util.UUID

internal val imageCarouselLambda1: @Composable () -> Unit = {
    ProductDetailsImageCarousel(
        images = listOf(
            ImageReference(UUID.randomUUID().toString()),
            ImageReference(UUID.randomUUID().toString()),
            ImageReference(UUID.randomUUID().toString()),
            ImageReference(UUID.randomUUID().toString()),
            ImageReference(UUID.randomUUID().toString()),
            ImageReference(UUID.randomUUID().toString()),
        ),
        imageUrlProvider = object : ImageUrlProvider {
            // Ignores size and imageId and returns the same non-address text for all six images,
            // so no real picture can load.
            override fun urlForPath(size: Int, imageId: String) = "Hey Arnold!"
        },
        modifier = Modifier.padding(Spacing.spacing6),
    )
}

internal val imageCarouselLambda2: @Composable () -> Unit = {
    ProductDetailsImageCarousel(
        images = listOf(ImageReference(UUID.randomUUID().toString())),
        modifier = Modifier.padding(Spacing.spacing6),
        imageUrlProvider = object : ImageUrlProvider {
            // With one image, this covers the single-item case. This provider also ignores both of
            // its arguments.
            override fun urlForPath(size: Int, imageId: String) = "https://google.com/?search="
        },
    )
}
