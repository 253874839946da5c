/*
 * Dagger Factory for GetSubscriptionUseCase. Its get() executes throw null, so every call raises a
 * NullPointerException and it never returns an instance.
 */
package com.renmero.mobile.android.feature.slotpicking.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetSubscriptionUseCase_Factory implements Factory<GetSubscriptionUseCase> {
    @Override
    public GetSubscriptionUseCase get() {
        throw null;
    }
}
