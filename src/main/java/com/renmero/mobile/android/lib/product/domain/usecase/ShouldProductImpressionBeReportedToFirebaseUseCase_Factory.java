/*
 * Dagger Factory binding for ShouldProductImpressionBeReportedToFirebaseUseCase, annotated with
 * Dagger's generated, scope and qualifier metadata; get is the Factory entry point the injection
 * graph calls when this use case is requested.
 */
package com.renmero.mobile.android.lib.product.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShouldProductImpressionBeReportedToFirebaseUseCase_Factory implements Factory<ShouldProductImpressionBeReportedToFirebaseUseCase> {
    @Override
    public ShouldProductImpressionBeReportedToFirebaseUseCase get() {
        throw null;
    }
}
