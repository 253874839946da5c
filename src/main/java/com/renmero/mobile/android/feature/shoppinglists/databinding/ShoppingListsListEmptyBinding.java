/*
 * Binds the empty-state row of the shopping lists list: a LinearLayout root with description and
 * name text views. The constructor is private, so a binding comes only from inflate or from bind.
 * bind throws on the first missing child, so both fields are always set.
 */
package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.feature.shoppinglists.R;

/**
 * View binding for the shopping_lists_list_empty layout.
 */
public final class ShoppingListsListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  private ShoppingListsListEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull TextView name) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListsListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.shopping_lists_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListsListEmptyBinding bind(@NonNull View rootView) {
    // The description is looked up before the name, so if both are missing the message names
    // description.
    TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
    if (description == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.description)));
    }
    TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.name)));
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ShoppingListsListEmptyBinding((LinearLayout) rootView, description, name);
  }
}
