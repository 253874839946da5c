/*
 * Finds a title and a button among the parent's children once items_left_widget has been merged
 * into it. It fails with the missing view's resource name if either one is absent.
 */
package com.renmero.mobile.android.feature.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;

import com.renmero.mobile.android.feature.checkout.R;

/**
 * Binding of items_left_widget, a merge layout: its views are inflated straight into the parent, which is also the root.
 */
public final class ItemsLeftWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemsLeftTitle;

  @NonNull
  public final SaltButtonView itemsLeftViewTrolley;

  private ItemsLeftWidgetBinding(@NonNull View rootView, @NonNull TextView itemsLeftTitle, @NonNull SaltButtonView itemsLeftViewTrolley) {
    this.rootView = rootView;
    this.itemsLeftTitle = itemsLeftTitle;
    this.itemsLeftViewTrolley = itemsLeftViewTrolley;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsLeftWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the merged views would have nowhere to
    // go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.items_left_widget, parent);
    // The binding is made against the parent, because after a merge inflate the children sit
    // directly inside it.
    return bind(parent);
  }

  @NonNull
  public static ItemsLeftWidgetBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below can name the view that failed. For
    // example, a missing button leaves id at R.id.itemsLeftViewTrolley.
    int id;
    id = R.id.itemsLeftTitle;
    TextView itemsLeftTitle = rootView.findViewById(id);
    if (itemsLeftTitle != null) {
      id = R.id.itemsLeftViewTrolley;
      SaltButtonView itemsLeftViewTrolley = rootView.findViewById(id);
      if (itemsLeftViewTrolley != null) {
        return new ItemsLeftWidgetBinding(rootView, itemsLeftTitle, itemsLeftViewTrolley);
      }
    }
    // This is reached only when a lookup returned null. getResourceName gives the readable name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
