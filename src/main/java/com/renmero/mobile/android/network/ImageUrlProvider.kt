/*
 * Contract for building image URLs at a given size, from a raw path or an image reference.
 */
package com.renmero.mobile.android.network

import com.renmero.mobile.android.core.common.reference.ImageReference

interface ImageUrlProvider {

    fun urlForPath(size: Int, path: String): String

    fun urlFor(imageReference: ImageReference, size: Int): String
}

/**
 * Uses only the first reference; an empty list gives null.
 */
fun List<ImageReference>.firstImageUrl(imageUrlProvider: ImageUrlProvider, size: Int): String? {
    return firstOrNull()?.let { imageUrlProvider.urlFor(it, size) }
}
