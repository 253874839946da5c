/*
 * Binds the click and collect card layout: a description text, the address text and an alert
 * banner. bind looks the three views up in a fixed order and stops at the first one missing, so a
 * returned binding holds all three.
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

public final class WidgetCardviewClickAndCollectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView orderDetailsClickAndCollectCardDescription;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final AlertBanner alertBanner;

  private WidgetCardviewClickAndCollectBinding(@NonNull View rootView, @NonNull TextView orderDetailsClickAndCollectCardDescription,
      @NonNull TextView addressTextView, @NonNull AlertBanner alertBanner) {
    this.rootView = rootView;
    this.orderDetailsClickAndCollectCardDescription = orderDetailsClickAndCollectCardDescription;
    this.addressTextView = addressTextView;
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
  public static WidgetCardviewClickAndCollectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This two-argument overload attaches whenever parent is non-null, which the merge root
    // requires.
    inflater.inflate(R.layout.widget_cardview_click_and_collect, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCardviewClickAndCollectBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a failure it still holds the missing view's
    // id. With no addressTextView, the message names addressTextView even though the description
    // was found.
    int id = R.id.orderDetailsClickAndCollectCardDescription;
    TextView orderDetailsClickAndCollectCardDescription = ViewBindings.findChildViewById(rootView, id);
    if (orderDetailsClickAndCollectCardDescription != null) {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView != null) {
        id = R.id.alertBanner;
        // The banner is found by id like any other view. The lookup's generic result is cast to
        // AlertBanner, so a view of another class under that id throws ClassCastException.
        AlertBanner alertBanner = ViewBindings.findChildViewById(rootView, id);
        if (alertBanner != null) {
          return new WidgetCardviewClickAndCollectBinding(rootView, orderDetailsClickAndCollectCardDescription, addressTextView, alertBanner);
        }
      }
    }
    // getResourceName turns the id back into its package:type/name form for the message. It throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
