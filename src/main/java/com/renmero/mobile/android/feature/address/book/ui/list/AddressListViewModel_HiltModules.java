/*
 * Holds two Hilt modules tied to AddressListViewModel, one installed in the ViewModel component
 * and one in the singleton component; both declare no methods, so neither adds bindings of its
 * own.
 */
package com.renmero.mobile.android.feature.address.book.ui.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = AddressListViewModel.class)
public final class AddressListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
