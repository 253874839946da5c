/*
 * Binds a sheet with a recycler list of list names, a dismiss image, a progress bar and a title
 * inside a LinearLayout root. bind requires four child IDs, checks them in order and reports the
 * first one missing. It then reuses the root itself as the sheet layout argument. Besides the
 * root, only the recycler list, dismiss button and progress bar are kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.morrisons.atm.mobile.android.R;

public final class ShoppingListSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ProgressBar progressBar;

  public ShoppingListSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ImageView dismissButton,
      @NonNull ProgressBar progressBar, @NonNull TextView sheetTitle,
      @NonNull LinearLayout sheetLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.dismissButton = dismissButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListSheetBinding bind(@NonNull View view) {
    int id;
    // After any break, id holds the ID whose lookup returned null, and getResourceName below turns
    // it into the name shown in the exception.
    missingId: {
      id = R.id.content_shopping_list_names_list;
      EpoxyRecyclerView recyclerView = view.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.dismiss_sheet;
      ImageView dismissButton = view.findViewById(id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressBar = view.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = view.findViewById(id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The root layout is passed both as the root and as the sheet layout.
      LinearLayout sheetLayout = (LinearLayout) view;
      // The cast just above throws ClassCastException if the layout's root is not a LinearLayout,
      // before any binding is built.
      return new ShoppingListSheetBinding(sheetLayout, recyclerView, dismissButton,
          progressBar, sheetTitle, sheetLayout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
