/*
 * Dagger Factory binding from AddressesModule that supplies PermissionHandler.PermissionsApi by
 * delegating to the getPermissionsApi() accessor on PermissionHandler's Kotlin companion object;
 * the factory adds no caching or checks of its own on the result.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.util.PermissionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddressesModule_ProvidePermissionsApiFactory implements Factory<PermissionHandler.PermissionsApi> {
  @Override
  public PermissionHandler.PermissionsApi get() {
    return PermissionHandler.Companion.getPermissionsApi();
  }

  public static final class InstanceHolder {}
}
