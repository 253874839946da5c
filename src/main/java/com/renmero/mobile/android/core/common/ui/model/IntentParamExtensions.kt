package com.renmero.mobile.android.core.common.ui.model

import android.content.Intent

/**
 * Writes the flag under the key that CheckoutWalkParam(intent) reads back.
 */
fun Intent.putCheckoutWalkParam(checkoutWalkParam: CheckoutWalkParam): Intent =
    putExtra(CheckoutWalkParam.KEY_CHECKOUT_WALK, checkoutWalkParam.checkingOut)

/**
 * Writes the flag under the key that OrderEditParam(intent) reads back.
 */
fun Intent.putOrderEditParam(orderEditParam: OrderEditParam): Intent =
    putExtra(OrderEditParam.KEY_EDITING_ORDER, orderEditParam.isEditingOrder)
