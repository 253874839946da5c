/*
 * Wraps an inflated layout that has a LinearLayout root, a continue button and a description
 * TextView. inflate() looks up the three children by ID and passes them straight to the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.morrisons.atm.mobile.android.R;

public final class TextButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView descriptionView;

  /**
   * The textView argument sits between continueButton and descriptionView. Because both TextView
   * arguments share a type, only their position distinguishes them.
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

  /**
   * Inflates activity_loyalty_points without a parent.
   */
  @NonNull
  public static TextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_loyalty_points, null, false);
    // btnLoyaltyRedirect fills continueButton, txtPointsLabel fills the textView argument and
    // txtPoints fills descriptionView. The inflated root must be a LinearLayout, or the cast
    // throws ClassCastException.
    return new TextButtonBinding((LinearLayout) root, root.findViewById(R.id.btnLoyaltyRedirect),
        root.findViewById(R.id.txtPointsLabel), root.findViewById(R.id.txtPoints));
  }
}
