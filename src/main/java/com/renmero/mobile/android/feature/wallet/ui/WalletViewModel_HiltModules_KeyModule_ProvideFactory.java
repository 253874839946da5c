/*
 * A Factory<Boolean> whose get() always returns Boolean.TRUE, a fixed value that needs no
 * dependencies. The nested InstanceHolder class has no members.
 */
package com.renmero.mobile.android.feature.wallet.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
