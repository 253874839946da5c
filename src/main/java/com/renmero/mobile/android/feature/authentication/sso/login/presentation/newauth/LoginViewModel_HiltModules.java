/*
 * Holds the BindsModule and KeyModule for LoginViewModel; both are Dagger module classes with
 * empty bodies.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class LoginViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public static abstract class BindsModule {
    }

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
    }
}
