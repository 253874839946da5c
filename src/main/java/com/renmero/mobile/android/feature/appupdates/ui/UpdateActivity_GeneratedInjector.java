/*
 * Hilt entry point installed in ActivityComponent with one inject method taking an UpdateActivity;
 * Hilt_UpdateActivity$1 casts the generated component to this interface to call it.
 */
package com.renmero.mobile.android.feature.appupdates.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateActivity_GeneratedInjector {
  void inject(UpdateActivity updateActivity);
}
