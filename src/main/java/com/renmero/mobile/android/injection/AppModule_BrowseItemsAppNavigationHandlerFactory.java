/*
 * Dagger Factory binding from AppModule whose get() builds a new
 * BrowseItemsFromUriNavigationHandler on each call and returns it typed as
 * FromUriNavigationHandler, the same return type that several other AppModule factories in this
 * package provide.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.common.navigation.BrowseItemsFromUriNavigationHandler;
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_BrowseItemsAppNavigationHandlerFactory implements Factory<FromUriNavigationHandler> {
  @Override
  public FromUriNavigationHandler get() {
    return new BrowseItemsFromUriNavigationHandler();
  }

  public static final class InstanceHolder {}
}
