/*
 * Implements Dagger's Factory for GetCheckoutDetailsFromBasketUseCaseImpl, the provider the
 * dependency graph calls through get() to supply that use case where injected; no fields or state
 * are held.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCheckoutDetailsFromBasketUseCaseImpl_Factory
        implements Factory<GetCheckoutDetailsFromBasketUseCaseImpl> {
    @Override
    public final GetCheckoutDetailsFromBasketUseCaseImpl get() {
        throw null;
    }
}
