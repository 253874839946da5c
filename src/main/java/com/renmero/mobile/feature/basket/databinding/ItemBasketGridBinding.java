/*
 * Gives typed access to the views of one basket grid item. inflate builds the item layout,
 * attaches it to the parent only when asked, and hands the root to bind. bind casts the root to
 * FrameLayout and fetches the card, the image and three text views by id with findViewById.
 */
package com.renmero.mobile.feature.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.renmero.mobile.feature.basket.R;

/**
 * The views of a basket grid card (item_basket_grid): its card with the product's image, offer,
 * quantity and unavailable texts. The root (basketGridItem) carries the card's description.
 */
public final class ItemBasketGridBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final FrameLayout basketGridItem;
  @NonNull public final CardView card;
  @NonNull public final ImageView imageviewBasketItem;
  @NonNull public final TextView offerView;
  @NonNull public final TextView productQuantity;
  @NonNull public final TextView textviewUnavailable;

  private ItemBasketGridBinding(FrameLayout rootView, CardView card, ImageView imageviewBasketItem,
      TextView offerView, TextView productQuantity, TextView textviewUnavailable) {
    this.rootView = rootView;
    // basketGridItem and rootView are the same object, so either can be used to reach the root.
    this.basketGridItem = rootView;
    this.card = card;
    this.imageviewBasketItem = imageviewBasketItem;
    this.offerView = offerView;
    this.productQuantity = productQuantity;
    this.textviewUnavailable = textviewUnavailable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a parent, when given, only supplies layout
    // params. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_basket_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketGridBinding bind(@NonNull View rootView) {
    // Field names differ from the layout ids, e.g. card comes from R.id.cardview_basket, so
    // renaming a field needs no layout change, but renaming an id does.
    return new ItemBasketGridBinding((FrameLayout) rootView,
        (CardView) rootView.findViewById(R.id.cardview_basket),
        (ImageView) rootView.findViewById(R.id.imageview_basket_item),
        (TextView) rootView.findViewById(R.id.offerView),
        (TextView) rootView.findViewById(R.id.productQuantity),
        (TextView) rootView.findViewById(R.id.textview_unavailable));
  }
}
