package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding rooted in a constraint layout. Only the checkbox is exposed as a field, alongside
 * the root.
 */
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
}
