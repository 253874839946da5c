/*
 * Binds the image detail layout: a LinearLayout root with a thumbnail EpoxyRecyclerView and a
 * ViewPager2. Only the three-argument inflate exists. bind checks each required id in turn and
 * throws at the first one that is missing.
 */
package com.renmero.mobile.android.feature.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.feature.productdetails.R;

public final class FragmentProductDetailsImageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView thumbnailRecyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentProductDetailsImageDetailBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView thumbnailRecyclerView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.thumbnailRecyclerView = thumbnailRecyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_details_image_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsImageDetailBinding bind(@NonNull View rootView) {
    // Checked in order: if both views are missing, only thumbnailRecyclerView is named in the
    // exception.
    int id = R.id.thumbnailRecyclerView;
    EpoxyRecyclerView thumbnailRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (thumbnailRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.viewPager;
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Both children were found non-null above, so only the root cast can still fail here, with
    // ClassCastException.
    return new FragmentProductDetailsImageDetailBinding((LinearLayout) rootView, thumbnailRecyclerView, viewPager);
  }
}
