package com.renmero.mobile.android.lib.product.ui.composables.helpers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize
import com.renmero.mobile.android.lib.product.domain.model.ProductUIPaddingSize
import com.renmero.mobile.android.lib.product.ui.R
import com.renmero.mobile.android.lib.product.ui.model.CardPaddings

@Composable
fun ProductUIPaddingSize?.getPaddingDimension(): Dp {
    // Exhaustive over the enum and null, so a new enum value fails compilation until it is mapped.
    // Each size takes the dimension of its wire token (none, xs, sm, md, lg, xl).
    return when (this) {
        ProductUIPaddingSize.None -> dimensionResource(R.dimen.none)
        ProductUIPaddingSize.Min, ProductUIPaddingSize.XSmallPadding -> dimensionResource(R.dimen.xs)
        ProductUIPaddingSize.SmallPadding -> dimensionResource(R.dimen.sm)
        ProductUIPaddingSize.Medium -> dimensionResource(R.dimen.md)
        ProductUIPaddingSize.MaxHalf, ProductUIPaddingSize.Max -> dimensionResource(2131166355)
        null -> dimensionResource(2131166351)
    }
}

@Composable
fun CardPaddings?.getCardPaddingValues(): PaddingValues {
    // A null CardPaddings makes every side null, so all four sides take the null branch of
    // getPaddingDimension.
    return PaddingValues(
        start = this?.start.getPaddingDimension(),
        end = this?.end.getPaddingDimension(),
        top = this?.top.getPaddingDimension(),
        bottom = this?.bottom.getPaddingDimension(),
    )
}

/**
 * Height of the card's controls row for a size; a null size takes the medium one.
 */
@Composable
fun ProductUIConfigsSize?.height(): Dp {
    return when (this) {
        ProductUIConfigsSize.Small -> dimensionResource(R.dimen.product_card_small_controls_container_size)
        ProductUIConfigsSize.Large -> dimensionResource(R.dimen.product_card_large_controls_container_size)
        else -> dimensionResource(R.dimen.product_card_medium_controls_container_size)
    }
}

@Composable
fun ProductUIConfigsSize?.getPriceTextStyle(): TextStyle {
    // Unlike getTitleTextStyle, this uses else, so null and any new enum value fall back to
    // overline without a compile error.
    return when (this) {
        ProductUIConfigsSize.Large -> SaltTypography.bodySmallMedium
        ProductUIConfigsSize.Medium -> SaltTypography.overline
        ProductUIConfigsSize.Small -> SaltTypography.bodyLarge
        else -> SaltTypography.overline
    }
}

@Composable
fun ProductUIConfigsSize?.getTitleTextStyle(): TextStyle {
    return when (this) {
        // XLarge and Huge have no style of their own and take the Large one.
        ProductUIConfigsSize.Large, ProductUIConfigsSize.XLarge, ProductUIConfigsSize.Huge -> SaltTypography.label
        ProductUIConfigsSize.Medium -> SaltTypography.subtitle
        ProductUIConfigsSize.Small -> SaltTypography.caption
        null -> SaltTypography.subtitle
    }
}
