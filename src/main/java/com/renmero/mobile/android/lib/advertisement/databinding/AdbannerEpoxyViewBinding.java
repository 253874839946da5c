/*
 * Binds the advertisement banner layout's content group, progress bar and image to fields. bind
 * looks each id up without testing the result, so a layout that lacks one of them leaves that
 * field null instead of failing, and the binding is still returned.
 */
package com.renmero.mobile.android.lib.advertisement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.lib.advertisement.R;

/**
 * Binding for the adbanner_epoxy_view layout: the banner's content, its loading indicator and its image.
 */
public final class AdbannerEpoxyViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bannerProductsContent;

  public final ProgressBar bannerLoading;

  public final ImageView bannerImage;

  private AdbannerEpoxyViewBinding(LinearLayout rootView, LinearLayout bannerProductsContent, ProgressBar bannerLoading,
      ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerProductsContent = bannerProductsContent;
    this.bannerLoading = bannerLoading;
    this.bannerImage = bannerImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent-free overload; attachToParent true needs a non-null parent, because the
   * view is added by hand after inflating.
   */
  public static AdbannerEpoxyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adbanner_epoxy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdbannerEpoxyViewBinding bind(View rootView) {
    // Only the casts can throw here: the root must be a LinearLayout, and each view that is found
    // must match its field's type.
    return new AdbannerEpoxyViewBinding((LinearLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.banner_products_content),
        (ProgressBar) rootView.findViewById(R.id.bannerLoading), (ImageView) rootView.findViewById(R.id.bannerImage));
  }
}
