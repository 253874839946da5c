/*
 * Declares a suspending fetch of terms and conditions, with an untyped, nullable result.
 */
package com.renmero.mobile.android.lib.checkout.usecase

interface GetTermsAndConditionsUseCase {

    suspend fun getTermsAndConditions(): Any?
}
