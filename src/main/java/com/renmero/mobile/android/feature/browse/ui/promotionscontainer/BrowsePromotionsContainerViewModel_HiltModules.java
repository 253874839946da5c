/*
 * Holds the Hilt modules for BrowsePromotionsContainerViewModel, one per component: BindsModule is
 * installed in the view-model component and KeyModule in the singleton component.
 * @OriginatingElement names the view model, and both modules are empty.
 */
package com.renmero.mobile.android.feature.browse.ui.promotionscontainer;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BrowsePromotionsContainerViewModel.class
)
public final class BrowsePromotionsContainerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
