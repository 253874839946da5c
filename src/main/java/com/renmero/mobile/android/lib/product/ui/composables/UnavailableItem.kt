/*
 * Renders a card for a product that cannot be bought. The product image sits on the left. A column
 * on the right holds the title, the price and an error-status alert banner carrying the reason.
 * The row's height is fixed to its tallest child, so a weighted spacer in the column pushes the
 * price and banner to the bottom while the title stays at the top.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun UnavailableItem(
    title: String,
    imageUrl: String?,
    price: String,
    unavailableReason: String,
    modifier: Modifier = Modifier,
) {
    SaltBox(modifier, true) {
        // IntrinsicSize.Max gives the row a definite height, the largest its children need.
        // Without it the column would have no bounded height and its weighted spacer would have
        // nothing to fill.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
        ) {
            // A fixed square from the dimension resource, centred vertically, so it stays in the
            // middle when the text column is taller.
            Image(
                modifier =
                    Modifier
                        .size(dimensionResource(R.dimen.unavailable_item_image_size))
                        .align(Alignment.CenterVertically),
                model = imageUrl,
                null,
                placeholder = painterResource(id = R.drawable.ic_default_product_photo),
                error = painterResource(id = R.drawable.ic_default_product_photo),
            )
            // Takes the width left after the image, with start padding separating the text from
            // it.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = Spacing.spacing5),
                verticalArrangement = Arrangement.Top,
            ) {
                // Capped at two lines with an ellipsis, so a long name cannot crowd the price and
                // banner out of the card.
                Text(
                    text = title,
                    style = SaltTypography.subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                // Absorbs all spare height, so the title sits at the top and the price and banner
                // at the bottom.
                Spacer(modifier = Modifier.weight(weight = 1f))

                Text(
                    text = price,
                    modifier = Modifier.padding(end = Spacing.spacing3),
                    style = SaltTypography.bodyLarge,
                )

                // Spans the column's full width and shows the reason with the error status.
                AlertBanner(
                    text = unavailableReason,
                    status = AlertBannerStatus.Error,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
