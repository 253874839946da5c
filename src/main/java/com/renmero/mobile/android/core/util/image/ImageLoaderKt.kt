/*
 * Builds a new ImageLoaderConfig on every call, lets the optional block fill it in, then enqueues
 * an asynchronous Coil request that targets this view; placeholder and error resources are added
 * only when the block set them.
 */
@file:JvmName("ImageLoaderKt")

package com.renmero.mobile.android.core.util.image

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

/**
 * Simple DSL for Coil's image loader
 */
fun ImageView.loadImageInto(url: String?, block: ((ImageLoaderConfig) -> Unit)?) {
    val config = ImageLoaderConfig()

    block?.invoke(config)

    Coil.imageLoader(context).enqueue(
        ImageRequest.Builder(context).apply {
            data(url)
            target(this@loadImageInto)
            config.placeholderResId?.let {
                placeholder(it)
            }
            config.errorResId?.let {
                error(it)
            }
        }.build()
    )
}
