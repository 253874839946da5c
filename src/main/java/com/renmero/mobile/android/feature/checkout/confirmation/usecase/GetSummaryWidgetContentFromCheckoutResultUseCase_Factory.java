/*
 * Implements Dagger's Factory for GetSummaryWidgetContentFromCheckoutResultUseCase, giving the
 * dependency graph a get() provider for that use case wherever it is injected; no fields or state
 * are kept.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSummaryWidgetContentFromCheckoutResultUseCase_Factory
        implements Factory<GetSummaryWidgetContentFromCheckoutResultUseCase> {
    @Override
    public final GetSummaryWidgetContentFromCheckoutResultUseCase get() {
        throw null;
    }
}
