/*
 * Shows a collection header image in a padded card, stretched to the full width, with a height
 * fixed by the requested size's width-to-height ratio. The URL is adjusted to that size before
 * loading. A light gray fill stands in while the image loads or after a failed load.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.box.CardView
import com.renmero.mobile.android.core.ui.utils.SizeDp
import com.renmero.mobile.android.core.ui.utils.sizedImageUrl

/**
 * With the default 640 by 300 size the ratio is about 2.13, so an image area 320 dp wide is
 * roughly 150 dp tall.
 */
@Composable
fun RecipesCollectionDetailsHeaderImage(
    imageUrl: String,
    size: SizeDp = SizeDp(width = 640f, height = 300f),
) {
    CardView {
        BoxWithConstraints(
            modifier =
                Modifier
                    .wrapContentSize(Alignment.Center)
                    .padding(start = Spacing.spacing6(), end = Spacing.spacing6(), bottom = Spacing.spacing6()),
        ) {
            // Both dimensions must be positive, since Modifier.aspectRatio rejects a ratio that is
            // not above zero.
            val aspectRatio = size.width / size.height
            val imageUrl = sizedImageUrl(imageUrl, size)
            // Modifier order matters here: aspectRatio sizes the box before the top padding is
            // taken out, so the visible image is spacing6 shorter than the ratio height, and the
            // rounded clip applies only to that inner area. The null content description marks the
            // image as decorative.
            Image(
                model = imageUrl,
                contentDescription = null,
                placeholder = ColorPainter(Color.LightGray),
                error = ColorPainter(Color.LightGray),
                contentScale = ContentScale.Crop,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(aspectRatio)
                        .padding(top = Spacing.spacing6())
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.ui_core_image_corner_radius)))
                        .testTag("recipe-collection-details-header-image"),
            )
        }
    }
}
