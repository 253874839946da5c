/*
 * Dagger-generated Factory for FailedPaymentsDialogNavigator, annotated with scope and qualifier
 * metadata so Dagger can bind this navigator type.
 */
package com.renmero.mobile.android.feature.payments.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FailedPaymentsDialogNavigator_Factory implements Factory<FailedPaymentsDialogNavigator> {
    @Override
    public final FailedPaymentsDialogNavigator get() {
        throw null;
    }
}
