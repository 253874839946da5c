/*
 * ViewBinding implementation for the pharmacy activity, whose getRoot returns null, exposing no
 * view.
 */
package com.renmero.mobile.android.feature.pharmacyform.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityPharmacyBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }

}
