/*
 * Holds the two Hilt modules for LoginDeepLinkHandlerViewModel; neither class body declares any
 * members.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = LoginDeepLinkHandlerViewModel.class)
public final class LoginDeepLinkHandlerViewModel_HiltModules {

    /**
     * Installed in ViewModelComponent, so its bindings follow one view model's lifetime.
     */
    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public static abstract class BindsModule {
    }

    /**
     * Installed in ActivityRetainedComponent, which survives activity configuration changes.
     */
    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {
    }
}
