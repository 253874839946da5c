/*
 * Binds one row of the shopping list bottom sheet: a LinearLayout root with a list icon, a list
 * name and an "added to list" label. The constructor is private, so a binding is only made through
 * inflate or bind. bind looks up each child in order and throws on the first one missing, so a
 * returned binding always holds all three views.
 */
package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.feature.shoppinglists.R;

/**
 * View binding for the item_shopping_list_bottom_sheet_entry layout.
 */
public final class ItemShoppingListBottomSheetEntryBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final TextView listName;

  @NonNull
  public final TextView addedToListLabel;

  private ItemShoppingListBottomSheetEntryBinding(@NonNull LinearLayout rootView, @NonNull ImageView listIcon, @NonNull TextView listName, @NonNull TextView addedToListLabel) {
    this.rootView = rootView;
    this.listIcon = listIcon;
    this.listName = listName;
    this.addedToListLabel = addedToListLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListBottomSheetEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies the layout params, and it
    // is added by hand when asked. parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_list_bottom_sheet_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListBottomSheetEntryBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below rootView, never rootView itself, and returns null when
    // rootView is not a ViewGroup, which makes bind throw here.
    ImageView listIcon = ViewBindings.findChildViewById(rootView, R.id.listIcon);
    if (listIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.listIcon)));
    }
    TextView listName = ViewBindings.findChildViewById(rootView, R.id.listName);
    if (listName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.listName)));
    }
    TextView addedToListLabel = ViewBindings.findChildViewById(rootView, R.id.addedToListLabel);
    if (addedToListLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.addedToListLabel)));
    }
    // The cast throws ClassCastException if the row's root is not a LinearLayout.
    return new ItemShoppingListBottomSheetEntryBinding((LinearLayout) rootView, listIcon, listName, addedToListLabel);
  }
}
