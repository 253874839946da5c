/*
 * Implements Dagger's Factory for StartCheckoutIfEligibleUseCaseImpl, the provider the dependency
 * graph calls through get() to supply that use case; it declares no fields or state.
 */
package com.renmero.mobile.android.feature.checkout.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartCheckoutIfEligibleUseCaseImpl_Factory
        implements Factory<StartCheckoutIfEligibleUseCaseImpl> {
    @Override
    public final StartCheckoutIfEligibleUseCaseImpl get() {
        throw null;
    }
}
