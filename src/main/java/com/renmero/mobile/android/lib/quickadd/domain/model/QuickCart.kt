/*
 * Holds a quick cart's ids, one product's id and quantity, a required cart total, an optional
 * product price and an optional unsuccessful change.
 */
package com.renmero.mobile.android.lib.quickadd.domain.model

import org.joda.money.Money

data class QuickCart(
    val quickCartId: String,
    val cartId: String,
    val slotId: String,
    val productId: String,
    val productQuantity: Int,
    val cartTotalPrice: Money,
    val productPrice: Money?,
    val unsuccessfulChange: UnsuccessfulChange?,
)
