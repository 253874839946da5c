/*
 * Binds a LinearLayout-rooted layout holding a SwitchMaterial toggle. inflate creates the root
 * unattached and adds it to parent when asked. bind then finds the toggle among the root's
 * children or throws.
 */
package com.renmero.mobile.android.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.renmero.mobile.android.core.R;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class OffersOnFavoritesToggleViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SwitchMaterial toggle;

    public OffersOnFavoritesToggleViewBinding(@NonNull LinearLayout root, @NonNull SwitchMaterial toggle) {
        this.root = root;
        this.toggle = toggle;
    }

    @Override
    public final View getRoot() { return root; }

  @NonNull
  public static OffersOnFavoritesToggleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a null parent is valid only with attachToParent
    // false.
    View root = inflater.inflate(R.layout.offers_on_favorites_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersOnFavoritesToggleViewBinding bind(@NonNull View rootView) {
    SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, R.id.toggle);
    if (toggle == null) {
      // The message uses the ID's resource name rather than the raw number, so the failure names
      // the missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toggle)));
    }
    // A root that is not a LinearLayout throws ClassCastException here, after the toggle lookup
    // has already succeeded.
    return new OffersOnFavoritesToggleViewBinding((LinearLayout) rootView, toggle);
  }
}
