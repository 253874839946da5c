/*
 * Operator-invokable contract yielding a store id as a String, which may be null.
 */
package com.renmero.mobile.android.lib.storeselector.domain.usecase

interface GetStoreIdUseCase {
    operator fun invoke(): String?
}
