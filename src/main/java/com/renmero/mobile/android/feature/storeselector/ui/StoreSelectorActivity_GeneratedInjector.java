/*
 * Hilt entry point installed in ActivityComponent. The activity's context listener casts the
 * generated component to this type and calls injectActivity.
 */
package com.renmero.mobile.android.feature.storeselector.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = StoreSelectorActivity.class)
public interface StoreSelectorActivity_GeneratedInjector {
  void injectActivity(StoreSelectorActivity storeSelectorActivity);
}
