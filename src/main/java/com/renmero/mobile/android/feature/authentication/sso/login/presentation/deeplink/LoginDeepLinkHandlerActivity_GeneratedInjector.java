/*
 * Entry point installed in the activity component for the login deep-link activity; it declares no
 * inject method, so that activity gets no field injection.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LoginDeepLinkHandlerActivity.class)
@GeneratedEntryPoint
public interface LoginDeepLinkHandlerActivity_GeneratedInjector {
}
