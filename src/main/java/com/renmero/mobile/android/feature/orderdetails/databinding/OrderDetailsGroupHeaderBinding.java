/*
 * Binds the group header layout, whose single view is the group_header text. bind throws a
 * NullPointerException naming that id when the text view is absent, so a returned binding always
 * holds a non-null header.
 */
package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.feature.orderdetails.R;

public final class OrderDetailsGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView groupHeader;

  private OrderDetailsGroupHeaderBinding(@NonNull View rootView, @NonNull TextView groupHeader) {
    this.rootView = rootView;
    this.groupHeader = groupHeader;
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
  public static OrderDetailsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent is not read. A merge root can only be inflated into a non-null parent with
    // attach true, because LayoutInflater throws an InflateException otherwise.
    inflater.inflate(R.layout.order_details_group_header, parent, true);
    return bind(parent);
  }

  @NonNull
  public static OrderDetailsGroupHeaderBinding bind(@NonNull View rootView) {
    // The search starts beneath the given root, which for this layout is the parent the header was
    // merged into.
    TextView groupHeader = ViewBindings.findChildViewById(rootView, R.id.group_header);
    if (groupHeader == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.group_header)));
    }
    return new OrderDetailsGroupHeaderBinding(rootView, groupHeader);
  }
}
