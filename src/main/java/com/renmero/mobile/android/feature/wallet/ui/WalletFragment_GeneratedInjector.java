/*
 * Entry point installed in FragmentComponent. Hilt_WalletFragment casts its component to this type
 * and calls injectWalletFragment on the first attach to fill the fragment's dependencies.
 */
package com.renmero.mobile.android.feature.wallet.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletFragment.class
)
@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
