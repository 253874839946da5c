/*
 * Describes a home banner; its target URI and image list may be null.
 */
package app.home.model

data class HomeBanner(
    val id: String,
    val name: String,
    val targetUri: String?,
    val altText: String,
    val images: List<BannerImage>?
)
