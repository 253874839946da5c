/*
 * Binds a missing item row, a LinearLayout with one ImageView. inflate builds the row without
 * attaching it, adds it to the parent only when asked, and bind requires the image child.
 */
package com.renmero.mobile.android.feature.missingitems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.feature.missingitems.R;

public final class MissingItemsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  private MissingItemsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissingItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.missing_items_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissingItemsItemBinding bind(@NonNull View rootView) {
    // The id is held in a local so the same value drives both the lookup and the resource name in
    // the error message.
    int id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    // A row without the image throws NullPointerException; the root must also be a LinearLayout
    // for the cast below.
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new MissingItemsItemBinding((LinearLayout) rootView, image);
  }
}
