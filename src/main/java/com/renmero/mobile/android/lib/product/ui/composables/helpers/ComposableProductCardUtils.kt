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
    return when (this) {
        ProductUIPaddingSize.NONE -> dimensionResource(R.dimen.md)
        ProductUIPaddingSize.LARGE -> dimensionResource(2131166355)
        ProductUIPaddingSize.MEDIUM -> dimensionResource(R.dimen.sm)
        ProductUIPaddingSize.SMALL -> dimensionResource(R.dimen.xs)
        ProductUIPaddingSize.BASE -> dimensionResource(R.dimen.none)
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
