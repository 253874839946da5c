/*
 * ViewBinding type for the checkout walk page whose only member is the getRoot override.
 */
package com.renmero.mobile.android.feature.cow.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CheckoutWalkPageBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
