/*
 * Binds the search_corrected_text layout, a single TextView that serves as both the root and the
 * text field. inflate creates the view, adds it to the parent if asked, and delegates to bind.
 */
package com.renmero.mobile.android.lib.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.lib.search.R;

public final class SearchCorrectedTextBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView text;

  public SearchCorrectedTextBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SearchCorrectedTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the TextView itself rather than the parent, while
    // its layout params still come from the parent.
    View root = inflater.inflate(R.layout.search_corrected_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchCorrectedTextBinding bind(View rootView) {
    // The layout's root is the text view itself.
    TextView text = (TextView) rootView;
    return new SearchCorrectedTextBinding(text, text);
  }
}
