/*
 * Binds a layout with cancel and save buttons, an error text, a list-name input and a separator
 * under a ConstraintLayout root. bind checks six child IDs in order and stops at the first missing
 * one with a NullPointerException naming it. When all six exist, it builds the binding. The title
 * view is checked but not stored as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.morrisons.atm.mobile.android.R;

public final class ShoppingListNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText listNameInput;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final View separator;

  public ShoppingListNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView errorText, @NonNull EditText listNameInput,
      @NonNull Button saveButton, @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.errorText = errorText;
    this.listNameInput = listNameInput;
    this.saveButton = saveButton;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListNameBinding bind(@NonNull View view) {
    int id;
    // Each step sets id, looks the view up and breaks out on null, so the first missing ID is
    // reported even if later ones are missing too. For example, with both error and separator
    // absent, the message names error.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = view.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.error;
      TextView errorText = view.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.list_name;
      EditText listNameInput = view.findViewById(id);
      if (listNameInput == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = view.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = view.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The title lookup still has to succeed even though the constructor does not store that
      // view, so removing it from the layout makes bind throw.
      id = androidx.work.R.id.title;
      TextView title = view.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ShoppingListNameBinding((ConstraintLayout) view, cancelButton, errorText,
          listNameInput, saveButton, separator, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
