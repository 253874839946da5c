package com.renmero.mobile.android.lib.payment.usecase

import io.reactivex.Single

/**
 * The failed amounts arrive through an RxJava Single rather than a suspend call.
 */
public interface GetFailedPaymentsUseCase {

    /**
     * Gets list of failed amounts requiring payment.
     */
    public fun invoke(): Single<List<String?>>
}
