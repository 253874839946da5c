/*
 * Turns a Category into display values for browse lists: an image URL sized to a dimension
 * resource, and product count texts. Both count texts are null unless productCount is positive.
 */
package app.browse.categories

import android.content.Context
import app.network.UrlResolver
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.Category

class CategoryFormatter(val context: Context, private val pathBuilder: UrlResolver) {

    fun imageUrl(category: Category): String? {
        var dimension = context.resources.getDimensionPixelSize(R.dimen.image_size_catalogue_tag)
        // With a pixel size of 120, the path becomes
        // v1/catalogue/products/<imageId.value>/images/0/120x120.jpg before UrlResolver resolves
        // it.
        return pathBuilder.resolveUrl("v1/catalogue/products/" + category.imageId.value + "/images/0/" + dimension + "x" + dimension + ".jpg")
    }

    fun itemCountText(category: Category): CharSequence? {
        var productCount = category.productCount
        // The quantity string gets productCount twice: once to choose the plural form and once as
        // the format argument.
        return if (productCount > 0) context.resources.getQuantityString(R.plurals.accessibility_browse_products_amount_context, productCount, productCount) else null
    }

    fun descendantCountText(category: Category): CharSequence? {
        var productCount = category.productCount
        // This also reads productCount, so it is null for exactly the same categories as
        // itemCountText.
        return if (productCount > 0) context.getString(R.string.catalogue_tags_browse_descendant_item_count, productCount.toString()) else null
    }
}
