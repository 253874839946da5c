/*
 * Hilt entry point installed in ActivityComponent whose single inject method takes a
 * ReAuthDialogActivity. The context-available listener casts the component to this type before
 * calling it.
 */
package com.renmero.mobile.android.common.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReAuthDialogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReAuthDialogActivity_GeneratedInjector {
  void inject(ReAuthDialogActivity reAuthDialogActivity);
}
