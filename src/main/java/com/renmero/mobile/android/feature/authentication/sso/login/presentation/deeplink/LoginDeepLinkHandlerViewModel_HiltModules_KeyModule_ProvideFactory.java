/*
 * Returns Boolean.TRUE on every get(). Hilt's key module binds this Boolean for
 * LoginDeepLinkHandlerViewModel to mark it as a view model Hilt can create.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginDeepLinkHandlerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
