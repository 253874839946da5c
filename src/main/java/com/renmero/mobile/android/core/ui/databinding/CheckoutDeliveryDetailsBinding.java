/*
 * Holds typed references to the eight views of the checkout delivery details layout, found by id
 * beneath a given root. inflate adds the layout's views to the parent and then binds against that
 * parent, so the binding's root is the parent itself. bind alone suits a view that already
 * contains these ids. The first id it cannot find stops binding with a NullPointerException naming
 * that resource.
 */
package com.renmero.mobile.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.R;
import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;

/**
 * Binding of checkout_delivery_details, a merge layout: its views are inflated straight into the parent, which is also the root.
 */
public final class CheckoutDeliveryDetailsBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view bind was given, rather than a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView textviewAddressInformation;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final AlertBanner collectionInstructionsBanner;

  @NonNull
  public final SaltButtonView changeDeliveryButton;

  @NonNull
  public final AlertBanner ageRestrictionBanner;

  private CheckoutDeliveryDetailsBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView address, @NonNull TextView textviewAddressInformation, @NonNull ImageView imageviewLogo,
      @NonNull AlertBanner collectionInstructionsBanner, @NonNull SaltButtonView changeDeliveryButton,
      @NonNull AlertBanner ageRestrictionBanner) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.address = address;
    this.textviewAddressInformation = textviewAddressInformation;
    this.imageviewLogo = imageviewLogo;
    this.collectionInstructionsBanner = collectionInstructionsBanner;
    this.changeDeliveryButton = changeDeliveryButton;
    this.ageRestrictionBanner = ageRestrictionBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, because the views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a parent and no attach flag, the inflater adds the views to it. The returned view is
    // ignored because the parent is searched next.
    inflater.inflate(R.layout.checkout_delivery_details, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckoutDeliveryDetailsBinding bind(@NonNull View rootView) {
    // The order of these ids must match the indices and casts below, from index 0 (title) to index
    // 7 (ageRestrictionBanner). Adding a view means extending the ids and the casts together.
    int[] ids = {R.id.title, R.id.subtitle, R.id.address, R.id.textviewAddressInformation, R.id.imageviewLogo,
        R.id.collectionInstructionsBanner, R.id.changeDeliveryButton, R.id.ageRestrictionBanner};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // The first id not found throws inside the loop, so a partly filled binding is never
      // returned.
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Each cast throws ClassCastException if the view under that id is of another type.
    return new CheckoutDeliveryDetailsBinding(rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2],
        (TextView) views[3], (ImageView) views[4], (AlertBanner) views[5], (SaltButtonView) views[6],
        (AlertBanner) views[7]);
  }
}
