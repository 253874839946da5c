/*
 * Supplies the order details configuration with order editing always turned off.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.model.config

import com.renmero.mobile.android.lib.orderdetails.ui.model.OrderDetailsConfig

internal class OrderDetailsConfigImpl : OrderDetailsConfig {
    override val isOrderEditable: Boolean = false
}
