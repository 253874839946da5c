/*
 * Models the cells of a product grid: wrapped content, a positioned banner, or a single spacer
 * object.
 */
package com.renmero.mobile.android.lib.advertisement.domain.model

internal sealed class FopGridItem<out T : Any?> {
    data class ProductFopGridItem<T>(val content: T) : FopGridItem<T>()
    data class BannerFopGridItem(val banner: PositionedBanner) : FopGridItem<Any>()
    data object SpacerFopGridItem : FopGridItem<Any>()
}
