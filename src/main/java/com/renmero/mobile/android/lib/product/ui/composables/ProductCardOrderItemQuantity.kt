/*
 * Draws a square card that shows an order quantity string centred inside it. The card fills the
 * height its parent gives it, and its width is set from that height. Its corner radius, border
 * width and elevation come from dimension resources, its border colour from SaltTheme and its
 * background from a colour resource. A fixed test tag lets UI tests find the card.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.lib.product.R

@Composable
fun ProductCardOrderItemQuantity(orderQuantity: String) {
    // aspectRatio(1f) comes after fillMaxHeight, so the width is taken from the height: a
    // 48dp-tall slot gives a 48dp by 48dp card.
    Card(
        modifier = Modifier
            .fillMaxHeight()
            .aspectRatio(1f)
            .testTag("product_card_order_item_quantity"),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_radius)),
        backgroundColor = colorResource(id = R.color.product_card_background),
        border = BorderStroke(dimensionResource(id = R.dimen.card_stroke_width), SaltTheme.colors.saltColor10),
        elevation = dimensionResource(id = R.dimen.card_elevation)
    ) {
        // The Box fills the whole card, so centre alignment puts the text in the middle of the
        // square and not in the top-left corner.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            Text(text = orderQuantity)
        }
    }
}
