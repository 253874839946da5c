/*
 * Builds image addresses for the success-content lambda from a fixed prefix plus a path.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.network.ImageUrlProvider

internal class ComposableSingletonsProductDetailsSuccessContentImageUrlProvider : ImageUrlProvider {
    override fun urlForPath(size: Int, imageId: String): String {
        // The size fills both width and height: imageId "a1" with size 300 gives the prefix plus
        // "v2/images/a1?format=jpg&width=300&height=300".
        return "https://google.com/?search=" + "v2/images/$imageId?format=jpg&width=$size&height=$size"
    }
}
