/*
 * Binds the unavailable item row, whose root is a LinearLayout holding the item image. inflate
 * always inflates without attaching and then adds the root itself only when asked. bind checks
 * that the image is present before building the binding.
 */
package com.renmero.mobile.android.lib.orderchanges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.lib.orderchanges.R;

public final class UnavailableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  private UnavailableItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnavailableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, a non-null parent still supplies the root's layout parameters, but the root is
    // not added to it yet.
    View root = inflater.inflate(R.layout.unavailable_item, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnavailableItemBinding bind(@NonNull View rootView) {
    // Searches the root's children only, never the root view itself.
    ImageView itemImage = ViewBindings.findChildViewById(rootView, R.id.item_image);
    if (itemImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_image)));
    }
    // The cast requires the layout's root to be a LinearLayout. Any other root type throws
    // ClassCastException here.
    return new UnavailableItemBinding((LinearLayout) rootView, itemImage);
  }
}
