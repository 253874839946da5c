/*
 * Holds the views of one shopping list card: its action buttons, a separator, offer text, five
 * product images, and the name, total and item count texts. inflate creates the
 * shopping_lists_list layout without attaching it, adds it to the parent only on request, and
 * binds the new root. bind finds each view by ID in field order. It stops with a
 * NullPointerException at the first missing view, naming its resource. The root must be a
 * LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.morrisons.atm.mobile.android.R;

/**
 * Binding for a shopping list card (shopping_lists_list).
 */
public final class ShoppingListsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton addAllButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final MaterialButton viewListButton;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView offers;

  @NonNull
  public final ImageView product1Image;

  @NonNull
  public final ImageView product2Image;

  @NonNull
  public final ImageView product3Image;

  @NonNull
  public final ImageView product4Image;

  @NonNull
  public final ImageView product5Image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView items;

  /**
   * Public, so a card can also be built from views found by other means; bind calls it only after
   * all thirteen lookups succeed.
   */
  public ShoppingListsListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton addAllButton, @NonNull ImageButton moreButton, @NonNull MaterialButton viewListButton, @NonNull View separator2, @NonNull TextView offers, @NonNull ImageView product1Image, @NonNull ImageView product2Image, @NonNull ImageView product3Image, @NonNull ImageView product4Image, @NonNull ImageView product5Image, @NonNull TextView name, @NonNull TextView total, @NonNull TextView items) {
    this.rootView = rootView;
    this.addAllButton = addAllButton;
    this.moreButton = moreButton;
    this.viewListButton = viewListButton;
    this.separator2 = separator2;
    this.offers = offers;
    this.product1Image = product1Image;
    this.product2Image = product2Image;
    this.product3Image = product3Image;
    this.product4Image = product4Image;
    this.product5Image = product5Image;
    this.name = name;
    this.total = total;
    this.items = items;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params suited to it; a
    // null parent gives a root without parent-based params.
    View root = inflater.inflate(R.layout.shopping_lists_list, parent, false);
    // Adding after inflation keeps one path for both cases: bind always receives the card's own
    // root, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListsListBinding bind(@NonNull View rootView) {
    // Unlike ViewBindings.findChildViewById, View.findViewById also checks the root itself, so a
    // root carrying one of these IDs would be returned as that view.
    MaterialButton addAllButton = rootView.findViewById(R.id.addAllButton);
    if (addAllButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.addAllButton)));
    }
    // The resource ID is more_button while the field is moreButton, so searching the layout for
    // the field name will not find it.
    ImageButton moreButton = rootView.findViewById(R.id.more_button);
    if (moreButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.more_button)));
    }
    MaterialButton viewListButton = rootView.findViewById(R.id.viewListButton);
    if (viewListButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viewListButton)));
    }
    // separator2 is typed only as View, so any kind of view with that ID is accepted.
    View separator2 = rootView.findViewById(R.id.separator2);
    if (separator2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.separator2)));
    }
    TextView offers = rootView.findViewById(R.id.offers);
    if (offers == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.offers)));
    }
    // All five product images are required. A layout with fewer slots fails at the first absent
    // one; without product5Image, binding throws after finding the first four.
    ImageView product1Image = rootView.findViewById(R.id.product1Image);
    if (product1Image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.product1Image)));
    }
    ImageView product2Image = rootView.findViewById(R.id.product2Image);
    if (product2Image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.product2Image)));
    }
    ImageView product3Image = rootView.findViewById(R.id.product3Image);
    if (product3Image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.product3Image)));
    }
    ImageView product4Image = rootView.findViewById(R.id.product4Image);
    if (product4Image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.product4Image)));
    }
    ImageView product5Image = rootView.findViewById(R.id.product5Image);
    if (product5Image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.product5Image)));
    }
    TextView name = rootView.findViewById(R.id.name);
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.name)));
    }
    TextView total = rootView.findViewById(R.id.total);
    if (total == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.total)));
    }
    TextView items = rootView.findViewById(R.id.items);
    if (items == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.items)));
    }
    // Reached only after all thirteen views were found; the cast then requires the root to be a
    // LinearLayout, or a ClassCastException follows.
    return new ShoppingListsListBinding((LinearLayout) rootView, addAllButton, moreButton, viewListButton, separator2, offers, product1Image, product2Image, product3Image, product4Image, product5Image, name, total, items);
  }
}
