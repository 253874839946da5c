/*
 * Describes what the toolbar shows: no basket, a basket with price, label and edit-order details,
 * only the edit-order label, or a basket error.
 */
package com.renmero.mobile.android.common.activity.toolbar

sealed class ToolbarActionsState {

  object BasketInvisible : ToolbarActionsState()

  data class BasketVisible(
    val basketPrice: String,
    val basketPriceEnabled: Boolean,
    val label: Label,
    val editingOrder: Boolean,
    val editingOrderText: String,
    val taxPriceInfo: CharSequence
  ) : ToolbarActionsState()

  /**
   * Extra basket text: none, a minimum-order message with optional tax info, or savings.
   */
  sealed class Label {
    object Gone : Label()
    data class MinimumOrder(val text: String, val taxInfo: CharSequence?) : Label()
    data class Savings(val text: String) : Label()
  }

  data class ShowEditOrderLabelButNotBasket(
    val editingOrder: Boolean,
    val editingOrderText: String
  ) : ToolbarActionsState()

  data class BasketError(
    val throwable: Throwable
  ) : ToolbarActionsState()
}
