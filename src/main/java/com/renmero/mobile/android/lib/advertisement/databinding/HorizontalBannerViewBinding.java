/*
 * Gives typed access to the banner pager, its card, the controls row, the page indicator and the
 * play/pause button. inflate adds the layout's views into the parent and then binds against that
 * same parent. The constructor looks each view up by id. A view that is not found leaves its field
 * null instead of raising an error.
 */
package com.renmero.mobile.android.lib.advertisement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.renmero.mobile.android.core.common.ui.IndefinitePagerIndicator;
import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;
import com.renmero.mobile.android.lib.advertisement.R;

/**
 * Binding for the horizontal_banner_view layout (a merge layout: its views go straight into the parent given to
 * inflate): the banner pager in its card, and the controls row with the page dots and the play/pause button.
 */
public final class HorizontalBannerViewBinding implements ViewBinding {
  private final View rootView;

  public final MaterialCardView horizontalViewPagerCard;

  public final ViewPager2 horizontalViewPager;

  public final LinearLayout controlsContainer;

  public final IndefinitePagerIndicator horizontalPageIndicator;

  public final SaltButtonView playPauseButton;

  private HorizontalBannerViewBinding(View rootView) {
    this.rootView = rootView;
    this.horizontalViewPagerCard = rootView.findViewById(R.id.horizontalViewPagerCard);
    this.horizontalViewPager = rootView.findViewById(R.id.horizontalViewPager);
    this.controlsContainer = rootView.findViewById(R.id.controlsContainer);
    this.horizontalPageIndicator = rootView.findViewById(R.id.horizontalPageIndicator);
    this.playPauseButton = rootView.findViewById(R.id.playPauseButton);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are added straight into it. The returned
   * binding's root is therefore the container that was passed in, not a new view.
   */
  public static HorizontalBannerViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.horizontal_banner_view, parent);
    return bind(parent);
  }

  /**
   * Does no checks. A view that holds none of these ids gives a binding whose view fields are all
   * null.
   */
  public static HorizontalBannerViewBinding bind(View rootView) {
    return new HorizontalBannerViewBinding(rootView);
  }
}
