/*
 * Dagger Factory binding from AddressesModule providing PermissionHandler; it holds no state, and
 * the nested PermissionsApi type is bound separately by
 * AddressesModule_ProvidePermissionsApiFactory.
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
public final class AddressesModule_ProvidePermissionHandlerFactory implements Factory<PermissionHandler> {
  @Override
  public PermissionHandler get() {
    throw null;
  }
}
