/*
 * Binds the checkout add-payment layout: a web view, plus a loading view and an empty-or-error
 * view that the screen can show in its place. Each inflate path goes through bind, which requires
 * all three ids and throws a NullPointerException naming the first absent one, so a binding it
 * returns never holds a null view.
 */
package com.renmero.mobile.android.feature.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView;

/**
 * Binding of activity_checkout_add_payment.
 */
public final class ActivityCheckoutAddPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyOrErrorStateView emptyState;

  @NonNull
  public final LoadingStateView loadingState;

  @NonNull
  public final WebView webView;

  private ActivityCheckoutAddPaymentBinding(@NonNull LinearLayout rootView, @NonNull EmptyOrErrorStateView emptyState, @NonNull LoadingStateView loadingState, @NonNull WebView webView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.loadingState = loadingState;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens once, below, and never in the inflater; attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_checkout_add_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutAddPaymentBinding bind(@NonNull View rootView) {
    // Lookups run in field order, emptyState first, and id is left on the failing one for the
    // message.
    int id;
    id = R.id.emptyState;
    EmptyOrErrorStateView emptyState = rootView.findViewById(id);
    if (emptyState != null) {
      id = R.id.loadingState;
      LoadingStateView loadingState = rootView.findViewById(id);
      if (loadingState != null) {
        id = R.id.webView;
        WebView webView = rootView.findViewById(id);
        if (webView != null) {
          // rootView must be a LinearLayout, or this cast throws ClassCastException.
          return new ActivityCheckoutAddPaymentBinding((LinearLayout) rootView, emptyState, loadingState, webView);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
