/*
 * A bound one-argument function object: invoking it passes the throwable, which may be null, to
 * the receiver given at construction, which invoke casts back to Timber.Forest before calling d.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/**
 * Reference to [Timber.Forest.d], logging a failed refresh of failed payments.
 */
private class RefreshFailedPaymentsOnError(receiver: Timber.Forest) :
    FunctionReferenceImpl(
        1,
        receiver,
        Timber.Forest::class.java,
        "d",
        "d(Ljava/lang/Throwable;)V",
        1,
    ),
    Function1<Throwable?, Any?> {

    override fun invoke(p0: Throwable?) {
        (receiver as Timber.Forest).d(p0)
    }
}
