/*
 * Binds the search catalogue cluster header: a LinearLayout root that holds a title text and a
 * separate click target view. inflate always inflates without attaching, adds the root to parent
 * only when attachToParent is set, and then hands the root to bind. bind looks up both child views
 * and throws with the resource name of the first one missing.
 */
package com.renmero.mobile.android.lib.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.lib.search.R;

public final class SearchCatalogueClusterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View clickTarget;

  private SearchCatalogueClusterHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull View clickTarget) {
    this.rootView = rootView;
    this.title = title;
    this.clickTarget = clickTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCatalogueClusterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.search_catalogue_cluster_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCatalogueClusterHeaderBinding bind(@NonNull View rootView) {
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
    View clickTarget = ViewBindings.findChildViewById(rootView, R.id.clickTarget);
    if (clickTarget == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.clickTarget)));
    }
    // The cast expects the layout root to be a LinearLayout; a root of any other class throws
    // ClassCastException.
    return new SearchCatalogueClusterHeaderBinding((LinearLayout) rootView, title, clickTarget);
  }
}
