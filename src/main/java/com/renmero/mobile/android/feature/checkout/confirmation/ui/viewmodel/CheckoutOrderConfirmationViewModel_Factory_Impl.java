/*
 * Implements the view model's nested Factory interface, whose create method takes a completed
 * checkout result and a string and returns a CheckoutOrderConfirmationViewModel; no other members
 * or state are declared.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel;

import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CheckoutOrderConfirmationViewModel_Factory_Impl
        implements CheckoutOrderConfirmationViewModel.Factory {
    @Override
    public final CheckoutOrderConfirmationViewModel create(CheckoutResult.Complete checkoutResult, String str) {
        throw null;
    }
}
