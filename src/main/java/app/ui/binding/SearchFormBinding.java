/*
 * Gathers a search form's views behind a plain View root: three buttons, an ImeAwareEditText and a
 * TextView held as suggestionsView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.common.ui.widget.ImeAwareEditText;

public final class SearchFormBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final ImeAwareEditText editText;

  @NonNull
  public final TextView suggestionsView;

  /**
   * The constructor's parameter names differ from the field names. button becomes actionButton,
   * cancel becomes cancelButton, keywordSearch becomes editText, and the TextView parameter called
   * recyclerView becomes suggestionsView.
   */
  public SearchFormBinding(@NonNull View rootView, @NonNull Button button,
      @NonNull Button cancel, @NonNull Button searchButton, @NonNull ImeAwareEditText keywordSearch,
      @NonNull TextView recyclerView) {
    this.rootView = rootView;
    this.actionButton = button;
    this.cancelButton = cancel;
    this.searchButton = searchButton;
    this.editText = keywordSearch;
    this.suggestionsView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
