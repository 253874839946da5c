package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.renmero.mobile.android.lib.product.R

// Cart icon shown inside the quick add button.
internal val ProductCardQuickAddButtonPreview1: @Composable RowScope.() -> Unit = {
    Icon(
        modifier = Modifier.size(dimensionResource(id = R.dimen.product_api_counter_icon_size)),
        painter = painterResource(id = R.drawable.product_api_ic_cart),
        contentDescription = null,
    )
}
