/*
 * Holds a banner's image, alt text, name, optional target URI and safe-area size.
 */
package p.a.a.a.a0.i.checkout

data class ProductsBanner(
    val id: String,
    val imageUrl: String,
    val altText: String,
    val targetUri: String?,
    val name: String,
    val safeArea: SafeArea
) {
    data class SafeArea(val width: Int, val height: Int)
}
