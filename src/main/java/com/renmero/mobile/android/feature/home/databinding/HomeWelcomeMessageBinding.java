/*
 * View binding for the home_welcome_message layout, whose root is a single TextView stored in both
 * fields; inflate creates the view and bind wraps it.
 */
package com.renmero.mobile.android.feature.home.databinding;

import android.view.View;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renmero.mobile.android.feature.home.R;

import androidx.viewbinding.ViewBinding;

public final class HomeWelcomeMessageBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView messageText;

  public HomeWelcomeMessageBinding(TextView rootView, TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomeWelcomeMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, so bind gets the
    // TextView itself.
    View root = inflater.inflate(R.layout.home_welcome_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeWelcomeMessageBinding bind(View rootView) {
    // The layout's root is the message view itself.
    TextView messageText = (TextView) rootView;
    // A root of another view type fails the cast with a ClassCastException rather than a
    // missing-view error.
    return new HomeWelcomeMessageBinding(messageText, messageText);
  }
}
