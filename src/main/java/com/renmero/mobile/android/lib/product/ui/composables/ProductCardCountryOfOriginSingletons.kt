/*
 * Shows ProductCardCountryOfOrigin at a fixed 80 dp width, with a Medium-size model holding a
 * country name, as one fixed example of that composable.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize
import com.renmero.mobile.android.lib.product.ui.model.ProductCountryOfOriginUIModel

internal val countryOfOriginLambda: @Composable () -> Unit = {
  ProductCardCountryOfOrigin(
      modifier = Modifier.width(80.dp),
      countryOfOrigin = ProductCountryOfOriginUIModel(
          sizeConfig = ProductUIConfigsSize.Medium,
          country = "United Kingdom",
          contentDescription = "",
      ),
  )
}
