/*
 * Marker interface with no members, so nothing can be called through this type.
 */
package com.renmero.mobile.android.lib.basket.domain.usecase

interface ObserveBasketErrorsUseCase
