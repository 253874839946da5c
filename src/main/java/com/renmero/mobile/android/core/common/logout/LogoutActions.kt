package com.renmero.mobile.android.core.common.logout

import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMapCompletable

interface LogoutActions {
    fun prepareLogout(): Single<*>
    fun clearUserData()
    fun navigateToLogin()
    /**
     * The return type is RxJava's concrete internal operator class, not Completable.
     */
    fun logout(): SingleFlatMapCompletable<*>
}
