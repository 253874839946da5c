/*
 * Implements Dagger's Factory for GetCheckoutRestrictionsUseCase, the provider the dependency
 * graph calls through get() wherever that use case is injected; no fields are held.
 */
package com.renmero.mobile.android.feature.checkout.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCheckoutRestrictionsUseCase_Factory
        implements Factory<GetCheckoutRestrictionsUseCase> {
    @Override
    public final GetCheckoutRestrictionsUseCase get() {
        throw null;
    }
}
