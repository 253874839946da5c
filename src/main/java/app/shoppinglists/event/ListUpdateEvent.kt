/*
 * Data class saying whether a product is added, with equality over both fields.
 */
package app.shoppinglists.event

import com.renmero.mobile.android.common.reference.RetailerProductReference

data class ListUpdateEvent(val productId: RetailerProductReference, val isAdded: Boolean)
