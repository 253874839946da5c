/*
 * Binds an item-actions layout with close, delete and edit controls under a ConstraintLayout root.
 * bind looks up each required child in a fixed order and builds the binding only when all four are
 * found. The title is checked but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.morrisons.atm.mobile.android.R;

public final class ItemActionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  public ItemActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView deleteText, @NonNull TextView editText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deleteText = deleteText;
    this.editText = editText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionsBinding bind(@NonNull View view) {
    int id;
    // The labelled block lets any failed lookup break out with id still holding the ID that
    // failed, so the error below can name it. For example, if close_button is found but delete is
    // not, id is R.id.delete when the block exits.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = view.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView deleteText = view.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView editText = view.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = androidx.work.R.id.title;
      TextView title = view.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemActionsBinding((ConstraintLayout) view, closeButton, deleteText, editText,
          title);
    }
    // getResourceName turns the failing int ID into its readable resource name for the exception
    // text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
