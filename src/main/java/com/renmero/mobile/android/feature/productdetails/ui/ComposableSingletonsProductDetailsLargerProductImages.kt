/*
 * Shows ProductDetailsLargerProductImages with at most the first entry of previewImages.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.runtime.Composable

internal val largerProductImagesLambda: @Composable () -> Unit = {
    ProductDetailsLargerProductImages(previewImages.take(1))
}
