/*
 * Wraps a set of expanded item types; the star projection accepts elements of any type.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.model

data class ExpandItemsState(val expandedItemTypes: Set<*>) {
}
