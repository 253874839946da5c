/*
 * Holds typed references to the counter widget's three buttons, its editable quantity field and
 * its read-only quantity text. inflate puts the widget_counter layout straight into the given
 * parent and then binds that parent, so the parent itself becomes the binding's root. bind alone
 * works on any view that already contains these children. Each lookup is checked, and the first
 * absent view ends binding with a NullPointerException naming its resource ID.
 */
package app.shop.mobile.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.widget.ImeAwareEditText;

public final class WidgetCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton decreaseButton;

  @NonNull
  public final MaterialButton increaseButton;

  @NonNull
  public final ImeAwareEditText quantityEdit;

  @NonNull
  public final TextView quantityText;

  /**
   * Private: instances come only from bind, after every reference has been found.
   */
  private WidgetCounterBinding(@NonNull View rootView, @NonNull MaterialButton addButton, @NonNull MaterialButton decreaseButton, @NonNull MaterialButton increaseButton, @NonNull ImeAwareEditText quantityEdit, @NonNull TextView quantityText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
    this.quantityEdit = quantityEdit;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCounterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout is attached to it and it then serves
    // as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this form of inflate attaches the new views to it, so bind runs on
    // the parent rather than on a returned child view.
    inflater.inflate(R.layout.widget_counter, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCounterBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's children, not the root itself. Checks run in field
    // order, so if several views are absent only the first is reported; for example, addButton is
    // reported before the others.
    MaterialButton addButton = ViewBindings.findChildViewById(rootView, R.id.addButton);
    if (addButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.addButton)));
    }
    MaterialButton decreaseButton = ViewBindings.findChildViewById(rootView, R.id.decreaseButton);
    if (decreaseButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.decreaseButton)));
    }
    MaterialButton increaseButton = ViewBindings.findChildViewById(rootView, R.id.increaseButton);
    if (increaseButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.increaseButton)));
    }
    ImeAwareEditText quantityEdit = ViewBindings.findChildViewById(rootView, R.id.quantityEdit);
    if (quantityEdit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.quantityEdit)));
    }
    TextView quantityText = ViewBindings.findChildViewById(rootView, R.id.quantityText);
    if (quantityText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.quantityText)));
    }
    return new WidgetCounterBinding(rootView, addButton, decreaseButton, increaseButton, quantityEdit, quantityText);
  }
}
