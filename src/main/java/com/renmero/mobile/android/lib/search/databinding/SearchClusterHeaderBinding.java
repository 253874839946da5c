/*
 * View binding for the search_cluster_header layout, whose root is a single TextView that serves
 * as both rootView and title. inflate builds the layout and hands it to bind.
 */
package com.renmero.mobile.android.lib.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.lib.search.R;

public final class SearchClusterHeaderBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView title;

  public SearchClusterHeaderBinding(TextView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SearchClusterHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false returns the inflated root itself, with layout
    // params taken from the parent, so bind can cast it. Attaching then happens by hand.
    View root = inflater.inflate(R.layout.search_cluster_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchClusterHeaderBinding bind(View rootView) {
    // The layout's root is the title view itself.
    TextView title = (TextView) rootView;
    return new SearchClusterHeaderBinding(title, title);
  }
}
