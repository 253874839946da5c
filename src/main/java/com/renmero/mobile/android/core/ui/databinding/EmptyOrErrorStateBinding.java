/*
 * Binds the empty or error state layout, whose root is a LinearLayout, to typed fields for its
 * container, title, content text and two buttons. Both inflate methods create the root without
 * attaching it and then call bind on it. bind looks each id up among the root's children and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.renmero.mobile.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.core.ui.R;
import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;

/**
 * The constructor and rootView are public, so a caller can also assemble a binding from views it
 * already holds.
 */
public final class EmptyOrErrorStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SaltButtonView emptyOrErrorStateButton;

  @NonNull
  public final TextView emptyOrErrorStateContent;

  @NonNull
  public final SaltButtonView secondEmptyOrErrorStateButton;

  @NonNull
  public final TextView title;

  public EmptyOrErrorStateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull SaltButtonView emptyOrErrorStateButton, @NonNull TextView emptyOrErrorStateContent,
      @NonNull SaltButtonView secondEmptyOrErrorStateButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.emptyOrErrorStateButton = emptyOrErrorStateButton;
    this.emptyOrErrorStateContent = emptyOrErrorStateContent;
    this.secondEmptyOrErrorStateButton = secondEmptyOrErrorStateButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyOrErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyOrErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive the root's layout params from
    // the parent without adding it. The root is added below only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_or_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyOrErrorStateBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names the missing view in the
    // message.
    int id;
    // Each break leaves the labeled block, skips the return and falls through to the throw.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the root's children, so the root's own id never matches.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyOrErrorStateButton;
      SaltButtonView emptyOrErrorStateButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrErrorStateButton == null) {
        break missingId;
      }

      id = R.id.emptyOrErrorStateContent;
      TextView emptyOrErrorStateContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrErrorStateContent == null) {
        break missingId;
      }

      id = R.id.secondEmptyOrErrorStateButton;
      SaltButtonView secondEmptyOrErrorStateButton = ViewBindings.findChildViewById(rootView, id);
      if (secondEmptyOrErrorStateButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new EmptyOrErrorStateBinding((LinearLayout) rootView, container,
          emptyOrErrorStateButton, emptyOrErrorStateContent, secondEmptyOrErrorStateButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
