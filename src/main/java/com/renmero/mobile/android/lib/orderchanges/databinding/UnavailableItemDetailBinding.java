/*
 * Wraps the unavailable_item_detail layout, exposing its image, its container and five text views
 * as fields once bind has found each one. inflate inflates the layout without attaching it, adds
 * it to the parent only when asked, then hands the view to bind. bind looks up each child in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The root must
 * be a LinearLayout, and it is stored twice, as rootView and as itemContainer.
 */
package com.renmero.mobile.android.lib.orderchanges.databinding;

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
import com.renmero.mobile.android.lib.orderchanges.R;

public final class UnavailableItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailsItemImage;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView textGrossPrice;

  @NonNull
  public final TextView unavailableItemPrice;

  @NonNull
  public final TextView unavailableItemReason;

  @NonNull
  public final TextView unavailableItemTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private UnavailableItemDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView detailsItemImage, @NonNull LinearLayout itemContainer, @NonNull TextView quantity, @NonNull TextView textGrossPrice, @NonNull TextView unavailableItemPrice, @NonNull TextView unavailableItemReason, @NonNull TextView unavailableItemTitle) {
    this.rootView = rootView;
    this.detailsItemImage = detailsItemImage;
    this.itemContainer = itemContainer;
    this.quantity = quantity;
    this.textGrossPrice = textGrossPrice;
    this.unavailableItemPrice = unavailableItemPrice;
    this.unavailableItemReason = unavailableItemReason;
    this.unavailableItemTitle = unavailableItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnavailableItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout's own root rather
    // than the parent, which bind then searches. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.unavailable_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnavailableItemDetailBinding bind(@NonNull View rootView) {
    // The lookups run in this order, and the first missing view stops bind before the later ones
    // are checked.
    ImageView detailsItemImage = ViewBindings.findChildViewById(rootView, R.id.details_item_image);
    if (detailsItemImage == null) {
      // getResourceName turns the numeric id into its full resource name, so the message says
      // which view is missing.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.details_item_image)));
    }
    TextView quantity = ViewBindings.findChildViewById(rootView, R.id.quantity);
    if (quantity == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.quantity)));
    }
    TextView textGrossPrice = ViewBindings.findChildViewById(rootView, R.id.textGrossPrice);
    if (textGrossPrice == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textGrossPrice)));
    }
    TextView unavailableItemPrice = ViewBindings.findChildViewById(rootView, R.id.unavailableItemPrice);
    if (unavailableItemPrice == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.unavailableItemPrice)));
    }
    TextView unavailableItemReason = ViewBindings.findChildViewById(rootView, R.id.unavailableItemReason);
    if (unavailableItemReason == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.unavailableItemReason)));
    }
    TextView unavailableItemTitle = ViewBindings.findChildViewById(rootView, R.id.unavailableItemTitle);
    if (unavailableItemTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.unavailableItemTitle)));
    }
    // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
    // itemContainer gets the root itself, so both fields refer to the same view.
    return new UnavailableItemDetailBinding((LinearLayout) rootView, detailsItemImage, (LinearLayout) rootView, quantity, textGrossPrice, unavailableItemPrice, unavailableItemReason, unavailableItemTitle);
  }
}
