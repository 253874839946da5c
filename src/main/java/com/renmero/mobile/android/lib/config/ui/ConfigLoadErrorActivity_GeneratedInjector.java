/*
 * Hilt entry point installed in the activity component; Hilt_ConfigLoadErrorActivity casts its
 * generated component to this interface and calls the inject method once per activity instance.
 */
package com.renmero.mobile.android.lib.config.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ConfigLoadErrorActivity.class)
@GeneratedEntryPoint
public interface ConfigLoadErrorActivity_GeneratedInjector {
    void injectConfigLoadErrorActivity(ConfigLoadErrorActivity configLoadErrorActivity);
}
