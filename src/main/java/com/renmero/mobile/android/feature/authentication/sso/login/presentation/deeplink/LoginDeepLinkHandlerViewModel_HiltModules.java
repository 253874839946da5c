package com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Nested Dagger modules for this view model. Neither declares a binding in its body here.
 */
@OriginatingElement
public final class LoginDeepLinkHandlerViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public static abstract class BindsModule {
    }

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
    }
}
