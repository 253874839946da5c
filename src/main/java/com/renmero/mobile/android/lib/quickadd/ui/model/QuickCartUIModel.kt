/*
 * Parcelable UI state for one quick cart: its ids, slot, counts, prices and order. productPrice
 * and unsuccessfulQuantityChangeReason are nullable, so readers must handle their absence.
 */
package com.renmero.mobile.android.lib.quickadd.ui.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.money.Money

@Parcelize
public data class QuickCartUIModel(
    val quickCartId: String,
    val cartId: String,
    val slotId: String,
    val ordersNumber: Int,
    val productQuantity: Int,
    val productPrice: Money?,
    val cartTotalPrice: Money,
    val order: OrderUIModel,
    val unsuccessfulQuantityChangeReason: UnsuccessfulQuantityChangeReason?,
) : Parcelable
