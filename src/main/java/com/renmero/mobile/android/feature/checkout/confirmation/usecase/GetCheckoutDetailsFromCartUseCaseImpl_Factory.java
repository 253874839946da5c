/*
 * Implements Dagger's Factory for GetCheckoutDetailsFromCartUseCaseImpl, letting the dependency
 * graph obtain that use case through get() wherever it is injected; the class keeps no fields.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCheckoutDetailsFromCartUseCaseImpl_Factory
        implements Factory<GetCheckoutDetailsFromCartUseCaseImpl> {
    @Override
    public final GetCheckoutDetailsFromCartUseCaseImpl get() {
        throw null;
    }
}
