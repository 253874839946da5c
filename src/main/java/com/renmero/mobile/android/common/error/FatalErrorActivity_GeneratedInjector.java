/*
 * Hilt entry point installed in the ActivityComponent. The activity's component is cast to this
 * interface, and its single method then injects a FatalErrorActivity's fields.
 */
package com.renmero.mobile.android.common.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FatalErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FatalErrorActivity_GeneratedInjector {
  void injectFatalErrorActivity(FatalErrorActivity fatalErrorActivity);
}
