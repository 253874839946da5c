/*
 * Renders ProductCardLeftSide for a sample model, with its width from a dimension resource, its
 * height from leftSideSpacing(), and defaultListData as its list data.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.lib.product.R

internal val instance: @Composable () -> Unit = {
  ProductCardLeftSide(
      modifier = Modifier
          .width(dimensionResource(id = R.dimen.product_card_left_side_width))
          .height(leftSideSpacing()),
      uiModel = sampleProductUIModel("103128859"),
      null,
      productListData = defaultListData,
  )
}
