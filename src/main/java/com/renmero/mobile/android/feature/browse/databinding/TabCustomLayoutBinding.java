/*
 * Implements the ViewBinding interface for a custom tab layout with no view fields; getRoot() is
 * its only member.
 */
package com.renmero.mobile.android.feature.browse.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class TabCustomLayoutBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
