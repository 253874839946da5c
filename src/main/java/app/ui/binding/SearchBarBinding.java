/*
 * Binds a ConstraintLayout search bar that holds the hamburgerImage button, a search term TextView
 * and a verify button, and getRoot() returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton hamburgerImage;

  @NonNull
  public final TextView searchTermView;

  @NonNull
  public final Button verifyButton;

  /**
   * accessibilitySearchTerm comes before searchTermView in this list, and because both are
   * TextViews, swapping them still compiles.
   */
  public SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accessibilitySearchTerm,
      @NonNull ImageButton hamburgerImage, @NonNull TextView searchTermView,
      @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.hamburgerImage = hamburgerImage;
    this.searchTermView = searchTermView;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
