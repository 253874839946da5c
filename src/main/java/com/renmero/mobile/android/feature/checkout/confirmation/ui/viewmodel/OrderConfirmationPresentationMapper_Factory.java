/*
 * Implements Dagger's Factory for OrderConfirmationPresentationMapper, so the dependency graph can
 * ask get() for a mapper wherever one is injected; the class holds no fields or shared state.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderConfirmationPresentationMapper_Factory
        implements Factory<OrderConfirmationPresentationMapper> {
    @Override
    public final OrderConfirmationPresentationMapper get() {
        throw null;
    }
}
