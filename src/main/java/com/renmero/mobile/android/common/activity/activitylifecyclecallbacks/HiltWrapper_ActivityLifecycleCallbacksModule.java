/*
 * Wraps ActivityLifecycleCallbacksModule as a Dagger module installed in Hilt's
 * SingletonComponent, so its bindings share the application-wide component.
 */
package com.renmero.mobile.android.common.activity.activitylifecyclecallbacks;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = ActivityLifecycleCallbacksModule.class)
public final class HiltWrapper_ActivityLifecycleCallbacksModule {
}
