/*
 * Dagger MembersInjector for WalletFragment. As written, injectMembers leaves the instance it
 * receives unchanged.
 */
package com.renmero.mobile.android.feature.wallet.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  @Override
  public void injectMembers(WalletFragment instance) {
  }
}
