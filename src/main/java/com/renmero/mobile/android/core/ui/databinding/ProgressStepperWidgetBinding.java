/*
 * Binds the progress stepper layout, rooted in a LinearLayout, to its Lottie animation, two texts,
 * inner container and image. inflate takes a parent and an attach flag; the layout is created
 * unattached and added only when the flag is set. bind then looks each id up among the root's
 * children. A missing view stops binding with a NullPointerException naming its resource.
 */
package com.renmero.mobile.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renmero.mobile.android.core.ui.R;

/**
 * Binding of progress_stepper_widget: the animation, the texts, the container and the step image.
 */
public final class ProgressStepperWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView subDescription;

  @NonNull
  public final TextView currentProgressTextView;

  @NonNull
  public final LinearLayout progressWidgetContainer;

  @NonNull
  public final ImageView scratchImageView;

  private ProgressStepperWidgetBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottieView,
      @NonNull TextView subDescription, @NonNull TextView currentProgressTextView,
      @NonNull LinearLayout progressWidgetContainer, @NonNull ImageView scratchImageView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.subDescription = subDescription;
    this.currentProgressTextView = currentProgressTextView;
    this.progressWidgetContainer = progressWidgetContainer;
    this.scratchImageView = scratchImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent has no nullability annotation. Null works only with attachToParent false, since
   * attaching calls parent.addView.
   */
  @NonNull
  public static ProgressStepperWidgetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the inflater derive the root's
    // layout params from it.
    View root = inflater.inflate(R.layout.progress_stepper_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressStepperWidgetBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, in the order animation, sub description, progress text,
    // container, image. At the throw it holds the first id whose view was not found.
    int id = R.id.lottieView;
    // findChildViewById looks among the root's children, so the root's own id never matches.
    LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
    if (lottieView != null) {
      id = R.id.subDescription;
      TextView subDescription = ViewBindings.findChildViewById(rootView, id);
      if (subDescription != null) {
        id = R.id.currentProgressTextView;
        TextView current = ViewBindings.findChildViewById(rootView, id);
        if (current != null) {
          id = R.id.progressWidgetContainer;
          LinearLayout container = ViewBindings.findChildViewById(rootView, id);
          if (container != null) {
            id = R.id.scratchImageView;
            ImageView scratch = ViewBindings.findChildViewById(rootView, id);
            if (scratch != null) {
              // The arguments follow the constructor's order. The cast throws ClassCastException
              // if the root is not a LinearLayout.
              return new ProgressStepperWidgetBinding((LinearLayout) rootView, lottieView, subDescription, current, container, scratch);
            }
          }
        }
      }
    }
    // Reached only when one of the nested checks fails.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
