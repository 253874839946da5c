/*
 * Deprecated object that hands ImageView loads to the loadImageInto extension with an empty
 * configuration block, so no placeholder or error resource is ever set.
 */
package com.renmero.mobile.android.core.util.image

import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred

@Deprecated("This is temporary solution to easily display loaded images " +
    "until they will not be replaced by new image loader")
@StabilityInferred(parameters = 1)
object ImageLoader {

    /**
     * A null CharSequence stays null rather than becoming the text "null".
     */
    fun loadImageFromCharSequence(imagePath: CharSequence?, imageView: ImageView) =
        loadImage(imageView, imagePath?.toString())

    fun loadImage(imageView: ImageView, imagePath: String?) {
        imageView.loadImageInto(imagePath) {
        }
    }
}
