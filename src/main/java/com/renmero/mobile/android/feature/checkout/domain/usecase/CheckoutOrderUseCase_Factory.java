/*
 * Implements Dagger's Factory for CheckoutOrderUseCase, giving the dependency graph a get()
 * provider for that use case; the class holds no fields.
 */
package com.renmero.mobile.android.feature.checkout.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutOrderUseCase_Factory implements Factory<CheckoutOrderUseCase> {
    @Override
    public final CheckoutOrderUseCase get() {
        throw null;
    }
}
