/*
 * Hilt entry point installed in the activity component; Hilt_BookSlotActivity$1 casts the
 * generated component to this interface and calls injectActivity on the activity.
 */
package com.renmero.mobile.android.feature.slot.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookSlotActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BookSlotActivity_GeneratedInjector {
  void injectActivity(BookSlotActivity activity);
}
