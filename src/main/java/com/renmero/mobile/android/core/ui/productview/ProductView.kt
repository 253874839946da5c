/*
 * Renders a product as one row inside a SaltBox: a fixed-size thumbnail loaded from the content's
 * image URL, then the product name. The caller's modifier and optional click handler go to the
 * outer box, while the row fills its width and centres both children vertically.
 * ProductViewContent supplies all the data shown.
 */
package com.renmero.mobile.android.core.ui.productview

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun ProductView(productViewContent: ProductViewContent, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    // The box is made focusable and its semantics merge descendants, so accessibility services
    // treat the thumbnail and name as one element.
    SaltBox(
        modifier = modifier
            .focusable()
            .semantics(true) {},
        true,
        onClick = onClick
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same placeholder drawable is shown while loading and when loading fails, so both
            // states look identical.
            Image(
                modifier = Modifier
                    .padding(end = Spacing.spacing5)
                    .size(dimensionResource(id = R.dimen.product_view_image_size)),
                model = productViewContent.imageUrl,
                contentDescription = null,
                placeholder = painterResource(id = R.drawable.ic_picture_placeholder),
                error = painterResource(id = R.drawable.ic_picture_placeholder)
            )
            // A name longer than the remaining width is cut to one line ending in an ellipsis.
            Text(
                text = productViewContent.productName,
                style = SaltTypography.subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
