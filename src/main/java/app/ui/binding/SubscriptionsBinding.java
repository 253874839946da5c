/*
 * Binds a subscriptions screen: a LinearLayout holding a persistent banner, an Epoxy content list,
 * a delivery-pass banner, an included empty-state block and a loading view. inflate() creates the
 * layout and hands it to bind(). bind() checks each required child in a nested chain and builds
 * the empty-state sub-binding from the included view. If a child is missing, it throws
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;
import com.renmero.mobile.android.common.ui.widget.PersistentBanner;
import com.renmero.mobile.android.feature.subscriptions.commons.DeliveryPassBanner;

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

  @NonNull
  public static SubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return bind(inflater.inflate(R.layout.subscriptions, null, false));
  }

  @NonNull
  public static SubscriptionsBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being checked, so the single throw at the end can name whichever
    // lookup failed.
    int id = R.id.banner;
    // ViewBindings.findChildViewById searches the children of rootView and returns null when a
    // view is not found.
    PersistentBanner banner = ViewBindings.findChildViewById(rootView, id);
    if (banner != null) {
      id = R.id.contentLayout;
      EpoxyRecyclerView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout != null) {
        id = R.id.delivery_pass_banner;
        DeliveryPassBanner deliveryPassBanner = ViewBindings.findChildViewById(rootView, id);
        if (deliveryPassBanner != null) {
          id = R.id.emptyStateBinding;
          LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
          if (emptyState != null) {
            id = R.id.loadingMessageOne;
            // The empty-state children are searched inside the included emptyState view rather
            // than across the whole root.
            TextView loadingMessageOne = ViewBindings.findChildViewById(emptyState, id);
            // If the message view is missing, id keeps its ID; otherwise id moves to oopsLayout,
            // so the error below names the view that is actually absent.
            id = loadingMessageOne != null ? R.id.oopsLayout : id;
            // This lookup runs whatever the previous result was, and the combined check on the
            // next line decides whether to go on.
            LinearLayout oopsLayout = ViewBindings.findChildViewById(emptyState, R.id.oopsLayout);
            if (loadingMessageOne != null && oopsLayout != null) {
              id = R.id.loadingState;
              LoadingStateView loadingState = ViewBindings.findChildViewById(rootView, id);
              if (loadingState != null) {
                // With every view present, the root is cast to LinearLayout and the empty state is
                // wrapped in a new LoadingListBinding. If contentLayout is absent, the chain
                // instead stops at the second check and the message names contentLayout.
                return new SubscriptionsBinding((LinearLayout) rootView, banner, contentLayout, deliveryPassBanner,
                    new LoadingListBinding(emptyState, loadingMessageOne, oopsLayout), loadingState);
              }
            }
          }
        }
      }
    }
    // Reached on any missing view. getResourceName turns the numeric ID into its package:id/name
    // form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
