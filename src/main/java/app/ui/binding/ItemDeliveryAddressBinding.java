/*
 * Holds already-found views of one delivery address row. It has no inflate or bind step: whoever
 * creates it must locate each view and pass it to the public constructor. getRoot returns the card
 * given as root, which is stored separately from cardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for one delivery location row (item_delivery_address), rooted in a CardView.
 */
public final class ItemDeliveryAddressBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView distanceText;

  /**
   * Public, since the constructor is the only way to create one; the arguments are stored exactly
   * as passed.
   */
  public ItemDeliveryAddressBinding(@NonNull CardView root, @NonNull ImageView arrow,
      @NonNull CardView cardView, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView addressText, @NonNull TextView infoText, @NonNull TextView nameText,
      @NonNull TextView distanceText) {
    this.root = root;
    this.arrow = arrow;
    this.cardView = cardView;
    this.itemLayout = itemLayout;
    this.addressText = addressText;
    this.infoText = infoText;
    this.nameText = nameText;
    this.distanceText = distanceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
