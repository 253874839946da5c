/*
 * Returns Boolean.TRUE on every get(); this is the Boolean that Hilt's key module binds for
 * LoginViewModel to mark it as a Hilt view model.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
