/*
 * Binds four child views that inflate adds straight into an existing parent. getRoot returns that
 * parent, so callers must not add it anywhere again. bind looks the views up in a fixed order and
 * stops at the first one it cannot find, naming it in the exception.
 */
package com.renmero.mobile.android.feature.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import com.renmero.mobile.android.feature.checkout.R;

/**
 * Binding of collection_of_electronic_devices_view, a merge layout: its views are inflated straight into the parent, which is also the root.
 */
public final class CollectionOfElectronicDevicesViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton expandCollapseButton;

  @NonNull
  public final ImageView expandCollapseIcon;

  @NonNull
  public final TextView extendedDescription;

  @NonNull
  public final TextView shortDescription;

  private CollectionOfElectronicDevicesViewBinding(@NonNull View rootView, @NonNull MaterialButton expandCollapseButton, @NonNull ImageView expandCollapseIcon, @NonNull TextView extendedDescription, @NonNull TextView shortDescription) {
    this.rootView = rootView;
    this.expandCollapseButton = expandCollapseButton;
    this.expandCollapseIcon = expandCollapseIcon;
    this.extendedDescription = extendedDescription;
    this.shortDescription = shortDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionOfElectronicDevicesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so a null parent is rejected before
    // inflating, with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a parent and no attach flag, LayoutInflater attaches by default, which a merge layout
    // needs.
    inflater.inflate(R.layout.collection_of_electronic_devices_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CollectionOfElectronicDevicesViewBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up. When the nested checks fall through, it therefore
    // names the first missing view. For example, if the button and icon are found but
    // extendedDescription is not, id is R.id.extendedDescription at this point.
    int id;
    id = R.id.expandCollapseButton;
    MaterialButton expandCollapseButton = rootView.findViewById(id);
    if (expandCollapseButton != null) {
      id = R.id.expandCollapseIcon;
      ImageView expandCollapseIcon = rootView.findViewById(id);
      if (expandCollapseIcon != null) {
        id = R.id.extendedDescription;
        TextView extendedDescription = rootView.findViewById(id);
        if (extendedDescription != null) {
          id = R.id.shortDescription;
          TextView shortDescription = rootView.findViewById(id);
          if (shortDescription != null) {
            return new CollectionOfElectronicDevicesViewBinding(rootView, expandCollapseButton, expandCollapseIcon, extendedDescription, shortDescription);
          }
        }
      }
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
