/*
 * Entry point that the logout listener casts the activity component to; its single inject method
 * fills the logout activity's injected members, such as preferenceStore.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LogoutDeeplinkHandlerActivity.class)
@GeneratedEntryPoint
public interface LogoutDeeplinkHandlerActivity_GeneratedInjector {
    void inject(LogoutDeeplinkHandlerActivity logoutDeeplinkHandlerActivity);
}
