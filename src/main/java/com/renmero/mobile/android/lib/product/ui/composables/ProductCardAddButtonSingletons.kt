/*
 * Renders one column with addButton drawn once for each counter state, in two passes. The first
 * pass stretches each button to full width with the Default container style. The second passes no
 * modifier and uses the Small style, so every state appears in both styles.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.ComposeCounterState
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerStyle
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize

internal val productCardAddButtonLambda: @Composable () -> Unit = {
  Column {
    // The two passes below share this single list, so both show the same eight states in the same
    // order; the three counter variants all get 999.
    val list = listOf(
        ComposeCounterState.NotAvailable,
        ComposeCounterState.OutOfStock,
        ComposeCounterState.Add,
        ComposeCounterState.MaxQuantityReached,
        ComposeCounterState.TimeRestricted,
        ComposeCounterState.CounterMaxQuantity(999),
        ComposeCounterState.Counter(999),
        ComposeCounterState.CounterRemoveOnly(999),
    )
    list.forEach {
      addButton(
          modifier = Modifier.fillMaxWidth(),
          counterState = it,
          size = ProductUIConfigsSize.Medium,
          styleConfig = ControlsContainerStyle.Default,
      )
    }
    list.forEach {
      addButton(
          counterState = it,
          size = ProductUIConfigsSize.Medium,
          styleConfig = ControlsContainerStyle.Small,
      )
    }
  }
}
