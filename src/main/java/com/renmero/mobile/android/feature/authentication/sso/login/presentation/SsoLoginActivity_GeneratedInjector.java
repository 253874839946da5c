/*
 * Hilt entry point installed in the activity component that declares member injection for
 * SsoLoginActivity, called once from the context-available listener.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SsoLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SsoLoginActivity_GeneratedInjector {
  void injectSsoLoginActivity(SsoLoginActivity ssoLoginActivity);
}
