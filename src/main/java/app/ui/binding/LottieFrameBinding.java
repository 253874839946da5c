/*
 * Holds a FrameLayout root together with a TextView and a Lottie animation view. The constructor
 * also takes an inner frame layout, placed before those two arguments, and getRoot() returns the
 * outer FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textview;

  @NonNull
  public final LottieAnimationView image;

  public LottieFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull TextView textview, @NonNull LottieAnimationView image) {
    this.rootView = rootView;
    this.textview = textview;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
