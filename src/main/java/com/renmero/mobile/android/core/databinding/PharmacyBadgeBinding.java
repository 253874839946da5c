/*
 * Binds a FrameLayout-rooted badge that contains an ImageView icon. inflate produces the root
 * unattached and adds it to parent only when asked. bind finds the icon or throws with the icon's
 * resource name.
 */
package com.renmero.mobile.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.core.R;

public final class PharmacyBadgeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView icon;

  /**
   * bind builds this from the same view as root, so both fields then refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout badgeView;

    public PharmacyBadgeBinding(@NonNull FrameLayout root, @NonNull ImageView icon, @NonNull FrameLayout badgeView) {
    this.badgeView = badgeView;
        this.root = root;
        this.icon = icon;
    }

    @Override
    public final View getRoot() { return root; }

    @NonNull
    public static PharmacyBadgeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent carries no nullability annotation; null is accepted here but fails at addView if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pharmacy_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PharmacyBadgeBinding bind(@NonNull View rootView) {
        // id is kept in a local so the error below can turn it into a resource name.
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new PharmacyBadgeBinding((FrameLayout) rootView, icon, (FrameLayout) rootView);
    }
}
