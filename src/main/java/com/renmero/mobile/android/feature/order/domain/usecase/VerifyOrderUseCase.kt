/*
 * Declares the VerifyOrderUseCase type, which has no members or behaviour.
 */
package com.renmero.mobile.android.feature.order.domain.usecase

class VerifyOrderUseCase
