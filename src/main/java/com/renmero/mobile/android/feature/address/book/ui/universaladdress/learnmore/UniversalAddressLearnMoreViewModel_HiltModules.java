/*
 * Holds the two Dagger modules that Hilt installs in ViewModelComponent for
 * UniversalAddressLearnMoreViewModel. Both nested modules are declared here with no members of
 * their own.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.learnmore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UniversalAddressLearnMoreViewModel.class
)
public final class UniversalAddressLearnMoreViewModel_HiltModules {
  /**
   * Abstract, so Dagger never creates an instance of it.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Has no methods here; its Boolean binding is produced by a separate provide factory.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
