/*
 * Implements Dagger's Factory for GetCheckoutDetailsFromCheckoutResultUseCase, the provider the
 * dependency graph calls through get() to supply that use case; it declares no fields or shared
 * state.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCheckoutDetailsFromCheckoutResultUseCase_Factory
        implements Factory<GetCheckoutDetailsFromCheckoutResultUseCase> {
    @Override
    public final GetCheckoutDetailsFromCheckoutResultUseCase get() {
        throw null;
    }
}
