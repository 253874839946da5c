package com.renmero.mobile.android.feature.settings.ui.managenotifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector to communicate data between generated component instance and members injectors.
 *
 * For framework usage only!
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ManageNotificationsActivity.class)
@GeneratedEntryPoint
public interface ManageNotificationsActivity_GeneratedInjector {
    /**
     * Implemented by the component. The injection listener casts the component to this type before
     * injecting.
     */
    void inject(ManageNotificationsActivity manageNotificationsActivity);
}
