/*
 * Shows ProductCardLastBoughtDate with a fixed label string, held to 100 dp wide.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val lastBoughtDateLambda: @Composable () -> Unit = {
  ProductCardLastBoughtDate(
      modifier = Modifier.width(100.dp),
      lastBoughtDate = "Bought 08/06/2023",
  )
}
