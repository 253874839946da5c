/*
 * Holds the views of the checkout_walk_page_title layout: a ConstraintLayout root with an
 * AlertBanner and a title TextView. inflate builds the view tree and hands it to bind, which looks
 * up each child by id and throws a NullPointerException naming the first id it cannot find. The
 * root is cast, so a layout whose root is not a ConstraintLayout fails with a ClassCastException.
 */
package com.renmero.mobile.android.feature.cow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;
import com.renmero.mobile.android.feature.cow.R;

public final class CheckoutWalkPageTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertBanner banner;

  @NonNull
  public final TextView title;

  private CheckoutWalkPageTitleBinding(@NonNull ConstraintLayout rootView, @NonNull AlertBanner banner, @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutWalkPageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached but still takes its layout params from parent, and is
    // attached just below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_walk_page_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutWalkPageTitleBinding bind(@NonNull View rootView) {
    AlertBanner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
    if (banner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.banner)));
    }
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
    return new CheckoutWalkPageTitleBinding((ConstraintLayout) rootView, banner, title);
  }
}
