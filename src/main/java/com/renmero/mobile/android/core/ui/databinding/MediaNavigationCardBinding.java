/*
 * Binds the media navigation card layout, rooted in a LinearLayout, to its container, image, title
 * and description views. inflate creates the card without attaching it, adds it to the parent only
 * when asked, and hands the new root to bind. bind checks the views one at a time and throws a
 * NullPointerException naming the first id it does not find.
 */
package com.renmero.mobile.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.R;

/**
 * Binding of media_navigation_card: the image, its container and the title and description texts.
 */
public final class MediaNavigationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private MediaNavigationCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  /**
   * The return type is LinearLayout rather than View, so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaNavigationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaNavigationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_navigation_card, parent, false);
    if (attachToParent) {
      // Setting attachToParent requires a non-null parent. The view is added after inflation, so
      // bind still runs on the card's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaNavigationCardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, in the order container, description, image, title. When a
    // check fails, id still holds the failing id for the message below.
    int id = R.id.container;
    FrameLayout container = rootView.findViewById(id);
    if (container != null) {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description != null) {
        id = R.id.image;
        ImageView image = rootView.findViewById(id);
        if (image != null) {
          id = R.id.title;
          TextView title = rootView.findViewById(id);
          if (title != null) {
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new MediaNavigationCardBinding((LinearLayout) rootView, container, description, image, title);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
