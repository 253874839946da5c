/*
 * ViewBinding implementation with no fields or factory methods, defining only the getRoot
 * override.
 */
package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class OrderDetailsSummaryButtonViewBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }

}
