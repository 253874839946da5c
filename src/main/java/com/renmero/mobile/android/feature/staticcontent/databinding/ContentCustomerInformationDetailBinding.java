/*
 * View binding type for the customer information detail content, exposed through the ViewBinding
 * interface.
 */
package com.renmero.mobile.android.feature.staticcontent.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ContentCustomerInformationDetailBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
