package com.renmero.mobile.android.core.util.extensions

import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale

/**
 * Image loads that suspend until the image is set (written from the responsive banner's calls; no
 * file declared them): the banner waits for all of them before it hides its spinner.
 */
suspend fun ImageView.loadImage(url: String, imageLoader: ImageLoader) {
    imageLoader.execute(ImageRequest.Builder(context).data(url).target(this).build())
}

/** As [loadImage], scaled to fit the view. */
suspend fun ImageView.loadScaledImage(imageUrl: String, imageLoader: ImageLoader) {
    imageLoader.execute(ImageRequest.Builder(context).data(imageUrl).scale(Scale.FIT).target(this).build())
}

/** Loads the image scaled to fit and repeats it across the view, as a tiled background. */
suspend fun ImageView.executeScaledRepeatedImage(url: String, imageLoader: ImageLoader) {
    val request = ImageRequest.Builder(context).data(url).scale(Scale.FIT).allowHardware(false).build()
    val bitmap = ((imageLoader.execute(request) as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap ?: return
    post {
        setImageDrawable(
            BitmapDrawable(resources, bitmap).apply { setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) },
        )
    }
}
