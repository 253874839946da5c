/*
 * Renders a product promotion as a tappable navigation card. The promotion's title and type icon
 * form the card title, and its description serves as both the label and its accessibility text.
 * The presentation mode picks the card colour, and taps go to the given listener.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.lib.product.ui.composables.getIconRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails
import com.renmero.mobile.android.core.ui.salt.legacy.CardContent
import com.renmero.mobile.android.core.ui.salt.legacy.CardLabel
import com.renmero.mobile.android.core.ui.salt.legacy.CardTitle
import com.renmero.mobile.android.core.ui.salt.legacy.NavigationCardScreen
import com.renmero.mobile.android.feature.productdetails.R

@Composable
fun ProductPromotionCard(
    modifier: Modifier,
    promotion: ProductDetails.Promotion,
    onClickListener: () -> Unit
) = NavigationCardScreen(
    cardContent = CardContent(
        cardTitle = CardTitle(
            title = promotion.title,
            icon = promotion.type.getIconRes()
        ),
        description = CardLabel(
            title = promotion.description,
            contentDescription = promotion.description
        )
    ),
    modifier = modifier,
    colorRes = if (promotion.mode == PresentationMode.MUTE_STYLE) {
        // MUTE_STYLE gets the on-sale colour and every other mode gets the error colour. Unlike
        // getPromotionColorRes, prices play no part in the choice here.
        R.color.salt_playground_price_on_sale
    } else {
        R.color.salt_error
    },
    onClick = onClickListener
)
