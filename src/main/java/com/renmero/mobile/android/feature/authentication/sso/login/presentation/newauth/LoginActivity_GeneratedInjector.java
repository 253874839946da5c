/*
 * Entry point that Hilt_LoginActivity casts its component to; its inject method fills the login
 * activity's members.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface LoginActivity_GeneratedInjector {
    void inject(LoginActivity loginActivity);
}
