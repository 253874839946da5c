/*
 * A bound one-argument function object that pushes each FailedPayments value it receives into the
 * BehaviorSubject given at construction; that subject keeps the latest value and replays it to new
 * subscribers.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to [BehaviorSubject.onNext], publishing refreshed failed payments.
 */
private class RefreshFailedPaymentsOnNext(receiver: BehaviorSubject<FailedPayments>) :
    FunctionReferenceImpl(
        1,
        receiver,
        BehaviorSubject::class.java,
        "onNext",
        "onNext(Ljava/lang/Object;)V",
        1,
    ),
    Function1<FailedPayments, Any?> {

    /**
     * The inherited receiver is typed as Any, so this cast restores the FailedPayments element
     * type that the constructor required.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: FailedPayments) {
        (receiver as BehaviorSubject<FailedPayments>).onNext(p0)
    }
}
