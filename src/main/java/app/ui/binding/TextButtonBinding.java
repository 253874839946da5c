package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView descriptionView;

  /**
   * All three trailing parameters are TextView-compatible; descriptionView is the fourth argument,
   * and swapping it with textView still compiles.
   */
  public TextButtonBinding(@NonNull LinearLayout rootView, @NonNull Button continueButton,
      @NonNull TextView textView, @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
