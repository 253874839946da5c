/*
 * Implements the AbandonedBasketConfigDialogFragment.Factory interface by supplying its single
 * create method, which is typed to the dialog fragment.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.abandonedbasket;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AbandonedBasketConfigDialogFragment_Factory_Impl implements AbandonedBasketConfigDialogFragment.Factory {
  @Override
  public final AbandonedBasketConfigDialogFragment create() {
    throw null;
  }
}
