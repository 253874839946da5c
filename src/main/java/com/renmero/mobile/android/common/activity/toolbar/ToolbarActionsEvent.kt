/*
 * Toolbar events; the single case requests navigation to the basket.
 */
package com.renmero.mobile.android.common.activity.toolbar

sealed class ToolbarActionsEvent {
  object NavigateToBasket : ToolbarActionsEvent()
}
