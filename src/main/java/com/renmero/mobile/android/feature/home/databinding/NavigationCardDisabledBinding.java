/*
 * Holds the disabled navigation card's title and subtitle views. inflate creates the tree detached
 * and adds it to the parent only when attachToParent is set. bind casts the root to LinearLayout
 * and looks up both text views by id.
 */
package com.renmero.mobile.android.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.feature.home.R;

/**
 * Binding for the navigation_card_disabled layout: its root, the title and the subtitle.
 */
public final class NavigationCardDisabledBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;

  public final TextView subtitleTextView;

  private NavigationCardDisabledBinding(LinearLayout rootView, TextView title, TextView subtitleTextView) {
    this.rootView = rootView;
    this.title = title;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NavigationCardDisabledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_card_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavigationCardDisabledBinding bind(View rootView) {
    // findViewById also matches the root itself, and an id that is not found leaves that field
    // null instead of throwing.
    return new NavigationCardDisabledBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.title), (TextView) rootView.findViewById(R.id.subtitleTextView));
  }
}
