/*
 * Groups two empty Hilt modules, BindsModule and KeyModule, each installed in ViewModelComponent
 * and tied to QueueCheckViewModel through OriginatingElement; neither declares any binding here.
 */
package com.renmero.mobile.android.feature.queue.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = QueueCheckViewModel.class
)
public final class QueueCheckViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
