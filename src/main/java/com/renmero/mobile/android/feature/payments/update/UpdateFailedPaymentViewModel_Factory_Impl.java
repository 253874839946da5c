/*
 * Dagger-generated implementation of UpdateFailedPaymentViewModel.Factory, whose create method
 * receives the OrderReference for the view model.
 */
package com.renmero.mobile.android.feature.payments.update;

import com.renmero.mobile.android.core.common.reference.OrderReference;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpdateFailedPaymentViewModel_Factory_Impl implements UpdateFailedPaymentViewModel.Factory {
    @Override
    public final UpdateFailedPaymentViewModel create(final OrderReference orderReference) {
        throw null;
    }
}
