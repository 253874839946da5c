/*
 * Exposes one read-only boolean, isOrderEditable, whose value each implementer supplies.
 */
package com.renmero.mobile.android.lib.orderdetails.ui.model

interface OrderDetailsConfig {
    val isOrderEditable: Boolean
}
