/*
 * Holds typed references to the views of the checkable row layout so callers reach them without
 * repeated lookups. inflate creates the layout and hands its root to bind, which finds each child
 * by ID and passes them all to the constructor. Only the root and the check box are kept as
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.morrisons.atm.mobile.android.R;

public final class CheckableRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  public CheckableRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull TextView price, @NonNull TextView quantity,
      @NonNull TextView totalPrice, @NonNull AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without attaching the root. addView then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.checkable_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableRowBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException.
    return new CheckableRowBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.label),
        rootView.findViewById(R.id.price), rootView.findViewById(R.id.quantity),
        rootView.findViewById(R.id.totalPrice), rootView.findViewById(R.id.checkBox));
  }
}
