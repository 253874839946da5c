/*
 * Binds the toast banner's close button, icon, icon background and message. A merge layout
 * inflates these views directly into the given parent, so that parent is the binding's root and
 * every lookup starts from it.
 */
package com.renmero.mobile.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.R;

/**
 * Binding of toast_banner, a merge layout: its views are inflated straight into the parent, which
 * is also the root.
 */
public final class ToastBannerBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View iconBackground;

  @NonNull
  public final TextView message;

  private ToastBannerBinding(@NonNull ViewGroup rootView, @NonNull ImageButton closeButton,
      @NonNull ImageView icon, @NonNull View iconBackground, @NonNull TextView message) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.message = message;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A merge layout can only be inflated into its parent, so the views are always attached.
   */
  @NonNull
  public static ToastBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here, before inflating,
    // with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Always attaches whatever attachToParent says, because merge content has no root of its own
    // to hand back.
    inflater.inflate(R.layout.toast_banner, parent, true);
    return bind(parent);
  }

  @NonNull
  public static ToastBannerBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id first, so the exception below names the first view that is
    // missing.
    int id = R.id.closeButton;
    ImageButton closeButton = rootView.findViewById(id);
    if (closeButton != null) {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon != null) {
        id = R.id.iconBackground;
        View iconBackground = rootView.findViewById(id);
        if (iconBackground != null) {
          id = R.id.message;
          TextView message = rootView.findViewById(id);
          if (message != null) {
            // The cast holds when called from inflate, which passes the parent. A bind call with a
            // view that is not a ViewGroup throws ClassCastException.
            return new ToastBannerBinding((ViewGroup) rootView, closeButton, icon, iconBackground, message);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
