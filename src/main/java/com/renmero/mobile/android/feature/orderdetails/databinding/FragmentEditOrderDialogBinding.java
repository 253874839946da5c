/*
 * Holds direct references to the edit-order dialog layout's scroll root, info text and checkbox,
 * built by inflating the layout and looking each child up by ID.
 */
package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentEditOrderDialogBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final TextView textInfo;

  public final AppCompatCheckBox checkBox;

  public FragmentEditOrderDialogBinding(NestedScrollView rootView,
      TextView textInfo, AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.textInfo = textInfo;
    this.checkBox = checkBox;
  }

  public static FragmentEditOrderDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; when attachToParent is
    // true the view is added next, which needs a non-null parent.
    View root = inflater.inflate(com.morrisons.atm.mobile.android.R.layout.fragment_edit_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast needs the layout root to be a NestedScrollView; the child lookups are not checked,
    // so a missing ID leaves that field null.
    return new FragmentEditOrderDialogBinding((NestedScrollView) root,
        root.findViewById(com.morrisons.atm.mobile.android.R.id.textInfo),
        root.findViewById(com.morrisons.atm.mobile.android.R.id.checkBox));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
