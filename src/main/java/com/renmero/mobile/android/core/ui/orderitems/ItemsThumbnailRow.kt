/*
 * Shows basket items as a horizontally scrolling lazy row of small image-and-quantity columns.
 * Each column is merged into one accessibility node labelled with the item's description. Only
 * items scrolled into view are composed.
 */
package com.renmero.mobile.android.core.ui.orderitems

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.R
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * The items of a basket group in one row: a thumbnail of each product with the units of it in the
 * basket, which screen readers read as the product's name.
 */
@Composable
fun ItemsThumbnailRow(
    items: List<ProductItem>,
    modifier: Modifier = Modifier,
) {
    // The same spacing value pads the row above and below and separates its columns.
    LazyRow(
        modifier = modifier.padding(vertical = Spacing.spacing4),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing4),
    ) {
        // Items have no key, so their positions identify them. An empty list composes no columns.
        items(items) { item ->
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) { contentDescription = item.description },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Every item shows the same drawable at 48 dp. Its null description leaves the
                // spoken label to the column's merged semantics.
                Image(
                    painter = painterResource(R.drawable.ic_default_product_photo),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                )
                // The quantity reads as x followed by the count, for example x3 for three units.
                Text(text = "x${item.basketInfo.itemQuantity}", style = SaltTypography.caption)
            }
        }
    }
}
