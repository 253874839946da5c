/*
 * Binds the scrolling body of the checkout summary: the age restriction banner, the discounts
 * list, the payment section, the toast banner, the change payment button, and two text views for
 * the terms and their error. Besides its own inflate overloads, it is bound by the checkout
 * summary screen's binding on that screen's included content view. bind requires the first four
 * views in order and names the first missing id in its exception. It then picks up the remaining
 * three in the same constructor call.
 */
package com.renmero.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import com.renmero.mobile.android.R;
import com.renmero.mobile.android.core.common.ui.widget.ToastBanner;

/**
 * Binding of content_checkout_summary.
 */
public final class ContentCheckoutSummaryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View ageRestrictionBannerCheckout;

  @NonNull
  public final EpoxyRecyclerView discountsRecycler;

  @NonNull
  public final View paymentSection;

  @NonNull
  public final ToastBanner toastBanner;

  @NonNull
  public final View changePaymentMethodButton;

  @NonNull
  public final TextView termsAndConditionsText;

  @NonNull
  public final TextView tacError;

  private ContentCheckoutSummaryBinding(@NonNull NestedScrollView rootView, @NonNull View ageRestrictionBannerCheckout, @NonNull EpoxyRecyclerView discountsRecycler, @NonNull View paymentSection, @NonNull ToastBanner toastBanner, @NonNull View changePaymentMethodButton, @NonNull TextView termsAndConditionsText, @NonNull TextView tacError) {
    this.rootView = rootView;
    this.ageRestrictionBannerCheckout = ageRestrictionBannerCheckout;
    this.discountsRecycler = discountsRecycler;
    this.paymentSection = paymentSection;
    this.toastBanner = toastBanner;
    this.changePaymentMethodButton = changePaymentMethodButton;
    this.termsAndConditionsText = termsAndConditionsText;
    this.tacError = tacError;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the NestedScrollView root. The root is added only when
    // attachToParent is true, so parent cannot be null then.
    View root = inflater.inflate(R.layout.content_checkout_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCheckoutSummaryBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If toastBanner is the one missing, id is R.id.toastBanner
    // when control reaches the throw.
    int id;
    id = R.id.ageRestrictionBannerCheckout;
    View ageRestrictionBannerCheckout = rootView.findViewById(id);
    if (ageRestrictionBannerCheckout != null) {
      id = R.id.discountsRecycler;
      EpoxyRecyclerView discountsRecycler = rootView.findViewById(id);
      if (discountsRecycler != null) {
        id = R.id.paymentSection;
        View paymentSection = rootView.findViewById(id);
        if (paymentSection != null) {
          id = R.id.toastBanner;
          ToastBanner toastBanner = rootView.findViewById(id);
          if (toastBanner != null) {
            // The cast requires the layout root to be a NestedScrollView; any other root throws
            // ClassCastException here.
            return new ContentCheckoutSummaryBinding((NestedScrollView) rootView, ageRestrictionBannerCheckout, discountsRecycler, paymentSection, toastBanner,
                rootView.findViewById(R.id.changePaymentMethodButton), rootView.findViewById(R.id.termsAndConditionsText), rootView.findViewById(R.id.tacError));
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
