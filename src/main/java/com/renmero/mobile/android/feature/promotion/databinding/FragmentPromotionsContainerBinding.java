/*
 * ViewBinding implementation that declares no view fields, which leaves getRoot as its only
 * member.
 */
package com.renmero.mobile.android.feature.promotion.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("visibility")
public final class FragmentPromotionsContainerBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
