/*
 * Dagger-generated Factory for UpdateFailedPaymentNavigator, annotated with scope and qualifier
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
public final class UpdateFailedPaymentNavigator_Factory implements Factory<UpdateFailedPaymentNavigator> {
    @Override
    public final UpdateFailedPaymentNavigator get() {
        throw null;
    }
}
