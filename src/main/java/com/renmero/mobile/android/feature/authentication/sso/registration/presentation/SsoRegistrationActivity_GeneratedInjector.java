package com.renmero.mobile.android.feature.authentication.sso.registration.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityComponent; Hilt_SsoRegistrationActivity casts the
 * activity's generated component to this type to inject SsoRegistrationActivity.
 */
@OriginatingElement(
    topLevelClass = SsoRegistrationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SsoRegistrationActivity_GeneratedInjector {
  void injectSsoRegistrationActivity(SsoRegistrationActivity ssoRegistrationActivity);
}
