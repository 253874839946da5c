/*
 * Shows a product photo from a Coil image request, with the default product drawable used while it
 * loads and when loading fails. When the model asks for blur, one of two blur paths runs depending
 * on the OS level. On API 31 and later the Compose blur modifier blurs the drawn image. On older
 * levels a bitmap transformation attached to the request blurs the decoded image by shrinking it
 * and scaling it back up with filtering.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.Transformation
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.lib.product.ui.composables.helpers.getCardPaddingValues
import com.renmero.mobile.android.lib.product.ui.model.ProductImageUIModel

@Composable
fun ProductImage(
    uiModel: ProductImageUIModel,
    modifier: Modifier = Modifier,
) {
    // Modifier.blur has no effect before API 31, so this flag picks which blur path runs.
    val isDeviceBelowAPI31 =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S

    // Below API 31 the blur is applied to the request, otherwise through the blur modifier
    val imageRequest =
        ImageRequest
            .Builder(LocalContext.current)
            .data(uiModel.imageUrl)
            .apply {
                // Both conditions are required so that exactly one blur path applies and the image
                // is never blurred twice on newer devices.
                if (uiModel.blurImage && isDeviceBelowAPI31) {
                    // 0.5 is inside the 0 to 1 range that setBlurTransformation clamps to.
                    this.setBlurTransformation(radius = .5f)
                }
            }.build()

    // Shared by both branches of finalModifier, so the padding, size and test tag below are the
    // same whether or not blur is added.
    val baseModifier =
        modifier
            .semantics { }
            .fillMaxWidth()
            .wrapContentHeight()

    // Below API 31 the request's transformation has already blurred the bitmap, so the modifier is
    // left as it is.
    val finalModifier =
        if (uiModel.blurImage && !isDeviceBelowAPI31) baseModifier.blur(20.dp) else baseModifier

    // Placeholder and error use the same drawable, so a failed load looks the same as one still in
    // progress.
    Image(
        modifier =
            finalModifier
                .padding(top = dimensionResource(id = R.dimen.product_card_icon_top_padding))
                .padding(uiModel.imagePaddings.getCardPaddingValues())
                .size(uiModel.imageSize.dp)
                .testTag(tag = "product_card_image"),
        model = imageRequest,
        null,
        placeholder = painterResource(id = R.drawable.ic_default_product_photo),
        error = painterResource(id = R.drawable.ic_default_product_photo),
    )
}

/**
 * Blurs the loaded image by scaling it down and back up with filtering. radius is the blur
 * strength from 0 (none) to 1 (strongest).
 */
fun ImageRequest.Builder.setBlurTransformation(radius: Float): ImageRequest.Builder =
    transformations(BlurTransformation(radius.coerceIn(0f, 1f)))

/**
 * Only reachable through setBlurTransformation, so radius is always already clamped to 0..1.
 */
private class BlurTransformation(private val radius: Float) : Transformation {
    // The radius is part of the key so that bitmaps blurred at different strengths are cached
    // separately.
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius"

    // The size argument is not used; the output always has the input's dimensions.
    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // A radius of 0.5 shrinks each side about 8.5 times before scaling back up.
        val factor = 1f + radius * 15f
        // createScaledBitmap rejects a zero dimension, so this is floored at 1. For example, a 5
        // px wide image at factor 8.5 gives 0, which becomes 1.
        val width = (input.width / factor).toInt().coerceAtLeast(1)
        val height = (input.height / factor).toInt().coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(input, width, height, true)
        // Scaling the small copy back up with filtering spreads each remaining pixel over its
        // neighbours, which gives the blur. A radius of 0 gives factor 1, so the image is only
        // rescaled at its own size.
        return Bitmap.createScaledBitmap(small, input.width, input.height, true)
    }
}
