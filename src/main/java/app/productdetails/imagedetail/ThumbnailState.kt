/*
 * Thumbnail URLs in page order plus the index currently highlighted.
 */
package app.productdetails.imagedetail

data class ThumbnailState(
    val imageUrls: List<String>,
    var selectedItem: Int
)
