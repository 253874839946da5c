/*
 * Holds one banner image's URL with its width range and safe area.
 */
package app.home.model

data class BannerImage(
    val url: String,
    val widthRange: WidthRange,
    val safeArea: SafeArea
)
