/*
 * Empty internal implementation of OrdersRepository that declares no members of its own.
 */
package com.renmero.mobile.android.feature.checkout.inappreview.data

import com.renmero.mobile.android.feature.checkout.inappreview.domain.OrdersRepository

internal class OrdersRepositoryImpl : OrdersRepository
