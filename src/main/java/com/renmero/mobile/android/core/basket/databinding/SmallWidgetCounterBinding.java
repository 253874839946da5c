/*
 * Holds typed references to the seven views of the small counter layout. inflate adds the layout's
 * views straight into the given parent, then bind looks each view up by id under that parent. The
 * constructor is private, so bind is the only way to get an instance, and bind either finds all
 * seven views or throws.
 */
package com.renmero.mobile.android.core.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.renmero.mobile.android.core.basket.R;

/**
 * Binding of small_widget_counter, a merge layout: the root is the parent it was inflated into.
 */
public final class SmallWidgetCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton increaseButton;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton crhmCounterMinusButton;

  @NonNull
  public final TextView crhmCounterOrderedQuantity;

  @NonNull
  public final TextView crhmCounterQuantityText;

  @NonNull
  public final MaterialButton largeButton;

  @NonNull
  public final MaterialButton quickAddButton;

  private SmallWidgetCounterBinding(@NonNull View rootView, @NonNull MaterialButton increaseButton,
      @NonNull MaterialButton addButton, @NonNull MaterialButton crhmCounterMinusButton,
      @NonNull TextView crhmCounterOrderedQuantity, @NonNull TextView crhmCounterQuantityText,
      @NonNull MaterialButton largeButton, @NonNull MaterialButton quickAddButton) {
    this.rootView = rootView;
    this.increaseButton = increaseButton;
    this.addButton = addButton;
    this.crhmCounterMinusButton = crhmCounterMinusButton;
    this.crhmCounterOrderedQuantity = crhmCounterOrderedQuantity;
    this.crhmCounterQuantityText = crhmCounterQuantityText;
    this.largeButton = largeButton;
    this.quickAddButton = quickAddButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallWidgetCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing for bind to search, so the method fails early and names
    // the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.small_widget_counter, parent);
    return bind(parent);
  }

  @NonNull
  public static SmallWidgetCounterBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a break leaves the labelled block, it still holds
    // the id of the view that was not found.
    int id;
    // Each findViewById searches rootView and its descendants; the first null result breaks out,
    // which skips the later lookups and the constructor.
    missingId: {
      id = R.id.increaseButton;
      MaterialButton increaseButton = rootView.findViewById(id);
      if (increaseButton == null) {
        break missingId;
      }
      id = R.id.addButton;
      MaterialButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }
      id = R.id.crhmCounterMinusButton;
      MaterialButton crhmCounterMinusButton = rootView.findViewById(id);
      if (crhmCounterMinusButton == null) {
        break missingId;
      }
      id = R.id.crhmCounterOrderedQuantity;
      TextView crhmCounterOrderedQuantity = rootView.findViewById(id);
      if (crhmCounterOrderedQuantity == null) {
        break missingId;
      }
      id = R.id.crhmCounterQuantityText;
      TextView crhmCounterQuantityText = rootView.findViewById(id);
      if (crhmCounterQuantityText == null) {
        break missingId;
      }
      id = R.id.largeButton;
      MaterialButton largeButton = rootView.findViewById(id);
      if (largeButton == null) {
        break missingId;
      }
      id = R.id.quickAddButton;
      MaterialButton quickAddButton = rootView.findViewById(id);
      if (quickAddButton == null) {
        break missingId;
      }
      // Reached only when all seven lookups returned a view, so every public field is non-null.
      return new SmallWidgetCounterBinding(rootView, increaseButton, addButton,
          crhmCounterMinusButton, crhmCounterOrderedQuantity, crhmCounterQuantityText, largeButton,
          quickAddButton);
    }
    // getResourceName turns the id into its package:type/entry name for the message; it throws its
    // own exception if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
