/*
 * Internal interface with no members, implemented by OrdersRepositoryImpl.
 */
package com.renmero.mobile.android.feature.checkout.inappreview.domain

internal interface OrdersRepository
