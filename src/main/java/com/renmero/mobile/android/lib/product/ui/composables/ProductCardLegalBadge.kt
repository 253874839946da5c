/*
 * Shows a legal badge as an image loaded from its icon URL, with height and width taken from
 * dimension resources. The badge label serves as the accessible description on both the focusable
 * modifier and the image. A test tag lets UI tests find the badge.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.domain.model.LegalBadge

@Composable
internal fun ProductCardLegalBadge(
    legalBadge: LegalBadge,
) {
    Image(
        modifier = Modifier
            .focusable()
            .semantics {
                // Because the modifier is focusable, the label is announced when the badge takes
                // focus, not only when the image node is reached.
                contentDescription = legalBadge.label
            }
            .testTag("product_card_legal_badge")
            .height(dimensionResource(id = R.dimen.legal_badge_image_height_width))
            .width(dimensionResource(id = 2131165441)),
        model = legalBadge.iconImageUrl,
        contentDescription = legalBadge.label,
    )
}
