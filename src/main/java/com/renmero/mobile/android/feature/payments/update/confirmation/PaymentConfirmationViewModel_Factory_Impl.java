/*
 * Dagger-generated implementation of PaymentConfirmationViewModel.Factory, whose create method
 * receives the OrderReference for the view model.
 */
package com.renmero.mobile.android.feature.payments.update.confirmation;

import com.renmero.mobile.android.core.common.reference.OrderReference;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PaymentConfirmationViewModel_Factory_Impl implements PaymentConfirmationViewModel.Factory {
    @Override
    public final PaymentConfirmationViewModel create(final OrderReference orderReference) {
        throw null;
    }
}
