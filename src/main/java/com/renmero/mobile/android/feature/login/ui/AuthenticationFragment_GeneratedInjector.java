/*
 * Declares the Hilt entry point that injects an AuthenticationFragment.
 * Hilt_AuthenticationFragment casts its generated component to this type and calls inject from
 * onAttach.
 */
package com.renmero.mobile.android.feature.login.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface AuthenticationFragment_GeneratedInjector {
  void inject(AuthenticationFragment authenticationFragment);
}
