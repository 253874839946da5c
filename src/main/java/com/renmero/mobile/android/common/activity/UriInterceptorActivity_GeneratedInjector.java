/*
 * Hilt entry point installed in ActivityComponent whose single inject method takes a
 * UriInterceptorActivity. The activity's listener casts the generated component to this type
 * before calling it.
 */
package com.renmero.mobile.android.common.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UriInterceptorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UriInterceptorActivity_GeneratedInjector {
  void inject(UriInterceptorActivity uriInterceptorActivity);
}
