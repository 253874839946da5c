/*
 * Implements Dagger's Factory for GetTermsAndConditionsUseCaseImpl, letting the dependency graph
 * obtain that use case through get(); the class keeps no fields or shared state.
 */
package com.renmero.mobile.android.feature.checkout.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTermsAndConditionsUseCaseImpl_Factory
        implements Factory<GetTermsAndConditionsUseCaseImpl> {
    @Override
    public final GetTermsAndConditionsUseCaseImpl get() {
        throw null;
    }
}
