/*
 * Holds typed references to a LinearLayout root and its ImageView and TextView children. Unlike
 * bindings with a separate bind(), inflate() does the lookups itself, so a binding can be built
 * only from a fresh inflation, and any missing child makes it throw instead of returning partly
 * filled fields.
 */
package com.renmero.mobile.android.feature.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.feature.productdetails.R;

public final class ProductDetailsProductIconListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public ProductDetailsProductIconListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsProductIconListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The root is never attached here, since there is no attach flag; parent only supplies layout
    // params, so callers add the view themselves.
    View root = inflater.inflate(R.layout.product_details_product_icon_list_item, parent, false);
    int id;
    // Each failed lookup leaves id on the missing child, so the exception names that exact
    // resource, for example the label ID when only the icon was found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(root, id);
      if (label == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ProductDetailsProductIconListItemBinding((LinearLayout) root, icon, label);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
