/*
 * Groups the views of a coordinator-based screen under one CoordinatorLayout root: an error view,
 * a loading view, a recycler list and a toast banner. The class offers only a constructor, so a
 * caller must find each child first and pass it in. getRoot returns the CoordinatorLayout for the
 * host to display.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.common.ui.paging.ErrorStateView;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;
import com.renmero.mobile.android.common.ui.widget.ToastBanner;

public final class CoordinatorStateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final LoadingStateView loadingView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ToastBanner toastBanner;

  public CoordinatorStateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorStateView errorView, @NonNull LoadingStateView loadingView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ToastBanner toastBanner) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toastBanner = toastBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
