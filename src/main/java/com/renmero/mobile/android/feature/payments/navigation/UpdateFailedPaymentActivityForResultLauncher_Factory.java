/*
 * Dagger-generated Factory that supplies UpdateFailedPaymentActivityForResultLauncher through
 * get(); the launcher takes no constructor dependencies.
 */
package com.renmero.mobile.android.feature.payments.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateFailedPaymentActivityForResultLauncher_Factory implements Factory<UpdateFailedPaymentActivityForResultLauncher> {
    @Override
    public final UpdateFailedPaymentActivityForResultLauncher get() {
        // Calls the no-argument constructor on every get(), so no launcher instance is shared
        // through this factory.
        return new UpdateFailedPaymentActivityForResultLauncher();
    }

    public static final class InstanceHolder
    {
    }
}
