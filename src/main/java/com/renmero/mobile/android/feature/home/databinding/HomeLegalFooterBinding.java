/*
 * Holds the legal footer's views, looked up by id from a root LinearLayout. inflate builds the
 * view tree detached from the parent and adds it only when attachToParent is set. bind then casts
 * the root and finds the header, the content container and the two web views below it.
 */
package com.renmero.mobile.android.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.feature.home.R;

/**
 * Binding for the home_legal_footer layout: the header (its container and text), the content container and its two
 * web views.
 */
public final class HomeLegalFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout headerContainer;

  public final TextView headerText;

  public final LinearLayout contentContainer;

  public final WebView webViewFirstItem;

  public final WebView webViewSecondItem;

  private HomeLegalFooterBinding(LinearLayout rootView, LinearLayout headerContainer, TextView headerText,
      LinearLayout contentContainer, WebView webViewFirstItem, WebView webViewSecondItem) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.headerText = headerText;
    this.contentContainer = contentContainer;
    this.webViewFirstItem = webViewFirstItem;
    this.webViewSecondItem = webViewSecondItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeLegalFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching, so only the
    // attachToParent check decides whether the view is added.
    View root = inflater.inflate(R.layout.home_legal_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeLegalFooterBinding bind(View rootView) {
    // The root must be a LinearLayout or the cast throws; findViewById results are cast without a
    // null check, so an id absent from the layout leaves its field null.
    return new HomeLegalFooterBinding((LinearLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.headerContainer), (TextView) rootView.findViewById(R.id.headerText),
        (LinearLayout) rootView.findViewById(R.id.contentContainer),
        (WebView) rootView.findViewById(R.id.webViewFirstItem), (WebView) rootView.findViewById(R.id.webViewSecondItem));
  }
}
