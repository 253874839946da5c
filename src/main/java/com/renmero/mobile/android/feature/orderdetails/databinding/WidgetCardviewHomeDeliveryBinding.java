/*
 * Binds the home delivery card layout: description, addressText and an alert banner, which is the
 * same shape as the click and collect card under other ids. bind requires all three views and
 * throws, naming the first one it cannot find.
 */
package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;
import com.renmero.mobile.android.feature.orderdetails.R;

public final class WidgetCardviewHomeDeliveryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final AlertBanner alertBanner;

  private WidgetCardviewHomeDeliveryBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull TextView addressText, @NonNull AlertBanner alertBanner) {
    this.rootView = rootView;
    this.description = description;
    this.addressText = addressText;
    this.alertBanner = alertBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge: its views always go into parent, which becomes the root.
   */
  @NonNull
  public static WidgetCardviewHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With a non-null parent this overload attaches, as the merge root requires, and no extra view
    // wraps the merged children.
    inflater.inflate(R.layout.widget_cardview_home_delivery, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCardviewHomeDeliveryBinding bind(@NonNull View rootView) {
    // Lookups run in the order description, addressText, alertBanner. id keeps the last one tried,
    // so a card missing both texts reports only description.
    int id = R.id.description;
    TextView description = ViewBindings.findChildViewById(rootView, id);
    if (description != null) {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText != null) {
        id = R.id.alertBanner;
        AlertBanner alertBanner = ViewBindings.findChildViewById(rootView, id);
        if (alertBanner != null) {
          // The root is kept as a plain View because, after a merge, it is the caller's parent,
          // whatever its type.
          return new WidgetCardviewHomeDeliveryBinding(rootView, description, addressText, alertBanner);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
