/*
 * ViewBinding implementation that declares no view fields and no methods for inflating or binding.
 */
package com.renmero.mobile.android.lib.search.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class EmptyViewBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
