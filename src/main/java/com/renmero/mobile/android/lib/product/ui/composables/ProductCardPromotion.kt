/*
 * Renders the promotion line of a product card. If shouldDisplayPromotionView is true, it shows
 * the item promotion's description in a clickable row, with an icon chosen by promotion type when
 * the configs allow one. Otherwise it shows an empty Text. Both branches reserve the same number
 * of lines, so the row keeps one height whether or not a promotion is present. The configs give
 * the font size, whether icons are shown and the line count, and getIconRes maps each promotion
 * type to its drawable.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.sp
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.ui.InlineIcon
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.TextWithIcon
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.product.ui.composables.helpers.getPriceTextStyle
import com.renmero.mobile.android.lib.product.ui.model.ProductPromotionUIModel

@Composable
fun ProductCardPromotion(modifier: Modifier, promotion: ProductPromotionUIModel, onPromotionClickCallback: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth().testTag("product_card_promotion"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val promotionConfigs = promotion.configs

        if (promotion.shouldDisplayPromotionView) {
            // The let only returns itemPromotion. A true shouldDisplayPromotionView therefore
            // requires a non-null itemPromotion, or the !! throws a NullPointerException.
            val itemPromotion = promotion.shouldDisplayPromotionView.let { promotion.itemPromotion!! }
            val priceTextStyle = promotionConfigs.fontSize.getPriceTextStyle()

            // MUTE_STYLE uses the price text style for the configured font size, tinted with
            // badge_dark_text. Any other presentation mode uses the subtitle style in saltColor07.
            val textStyle = if (itemPromotion.presentationMode == PresentationMode.MUTE_STYLE) {
                priceTextStyle.copy(color = colorResource(id = R.color.badge_dark_text))
            } else {
                SaltTypography.subtitle.copy(color = SaltTheme.colors.saltColor07)
            }
            // The empty semantics block gives this text no accessibility label of its own. The
            // remembered interaction source survives recomposition, so ripple state is kept
            // between frames.
            TextWithIcon(
                text = itemPromotion.description,
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onPromotionClickCallback,
                    ),
                textStyle = textStyle,
                icon = if (promotionConfigs.showIcon) {
                    // The icon takes textStyle.color to match the text. Its dp size is reused as
                    // sp, so a 16dp resource becomes 16.sp and scales with the font setting.
                    // NO_ICON promotions have no icon.
                    itemPromotion.promotionType.getIconRes()?.let { iconRes ->
                        InlineIcon(
                            res = iconRes,
                            size = dimensionResource(id = R.dimen.promotion_icon_size).value.sp,
                            color = textStyle.color,
                        )
                    }
                } else {
                    // When showIcon is false, no icon is drawn even for promotion types that have
                    // a drawable.
                    null
                },
                iconSpace = Spacing.spacing3.value.sp,
                maxLines = promotionConfigs.numberOfLines ?: 2,
                minLines = promotionConfigs.numberOfLines ?: 2, // same as maxLines, so the height stays fixed
            )
        } else {
            // This placeholder keeps the promotion row's height when there is no promotion. With
            // numberOfLines = 3, three subtitle lines are reserved, and with null it falls back to
            // two.
            Text(
                modifier = Modifier,
                text = "",
                style = SaltTypography.subtitle,
                maxLines = promotionConfigs.numberOfLines ?: 2,
                minLines = promotionConfigs.numberOfLines ?: 2, // same as maxLines, so the height stays fixed
            )
        }
    }
}

/**
 * The icon drawn before a promotion's text, by promotion type; NO_ICON has none.
 */
internal fun PromotionType.getIconRes(): Int? = when (this) {
    PromotionType.LOYALTY -> R.drawable.ic_loyalty
    PromotionType.DELIVERY -> R.drawable.ic_delivery
    PromotionType.COUPON -> R.drawable.ic_synthetic_coupons
    PromotionType.OFFER -> R.drawable.ic_synthetic_promotion
    // The when has no else branch, so it must cover every PromotionType, and a new type needs its
    // own branch here to compile.
    PromotionType.NO_ICON -> null
}
