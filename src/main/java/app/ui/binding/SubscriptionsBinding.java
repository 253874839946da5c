package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;
import com.renmero.mobile.android.common.ui.widget.PersistentBanner;
import com.renmero.mobile.android.feature.subscriptions.commons.DeliveryPassBanner;

/**
 * View references for a LinearLayout-rooted list screen. contentLayout is an EpoxyRecyclerView
 * rather than a layout, and emptyStateBinding is a nested LoadingListBinding with a loading
 * message and oopsLayout.
 */
public final class SubscriptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PersistentBanner banner;

  @NonNull
  public final EpoxyRecyclerView contentLayout;

  @NonNull
  public final DeliveryPassBanner deliveryPassBanner;

  @NonNull
  public final LoadingListBinding emptyStateBinding;

  @NonNull
  public final LoadingStateView loadingState;

  public SubscriptionsBinding(@NonNull LinearLayout rootView, @NonNull PersistentBanner banner,
      @NonNull EpoxyRecyclerView contentLayout, @NonNull DeliveryPassBanner deliveryPassBanner,
      @NonNull LoadingListBinding emptyStateBinding, @NonNull LoadingStateView loadingState) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.deliveryPassBanner = deliveryPassBanner;
    this.emptyStateBinding = emptyStateBinding;
    this.loadingState = loadingState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
