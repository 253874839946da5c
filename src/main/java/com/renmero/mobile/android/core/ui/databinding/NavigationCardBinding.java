/*
 * Inflates the navigation card, optionally attaches it, and checks six required children in order:
 * title, banner, icon, subtitle, top container and badge. The constructor takes its views in a
 * different order from the fields it sets, so call sites must follow the parameter order. The top
 * container only has to exist, and the container field receives the card root.
 */
package com.renmero.mobile.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.core.ui.R;
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;

public final class NavigationCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AlertBanner banner;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView badge;

  public NavigationCardBinding(@NonNull CardView rootView, @NonNull TextView title,
      @NonNull AlertBanner banner, @NonNull ImageView icon, @NonNull TextView subtitle,
      @NonNull CardView container, @NonNull TextView badge) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.badge = badge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The card is added to parent only when attachToParent is true. Lookups run afterwards, so if
    // a child is missing, an attached card stays in parent when the exception is thrown.
    View rootView = inflater.inflate(R.layout.navigation_card, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id tracks the ID being looked up, so a card with every view but the badge throws naming
    // R.id.badge.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.banner;
      AlertBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The root is cast only after the top container is found, and a root that is not a CardView
      // then throws ClassCastException.
      CardView root = (CardView) rootView;

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // root is passed both as rootView and as container, so the two fields refer to the same
      // CardView.
      return new NavigationCardBinding(root, title, banner, icon, subtitle, root, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
