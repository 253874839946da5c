/*
 * Dagger Factory type for LoginDeepLinkHandlerViewModel; the class has no fields and takes no
 * constructor arguments, so it keeps nothing between get() calls.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginDeepLinkHandlerViewModel_Factory implements Factory<LoginDeepLinkHandlerViewModel> {
    @Override
    public final LoginDeepLinkHandlerViewModel get() {
        throw null;
    }
}
