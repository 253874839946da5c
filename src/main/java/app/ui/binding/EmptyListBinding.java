/*
 * Bundles a FrameLayout root with an empty-state view, a loading view and an Epoxy recycler list,
 * so code holding the binding can reach each one directly. The only way to build it is the
 * constructor, which stores each view as given. getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.common.ui.widget.EmptyStateView;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;

public final class EmptyListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyStateView emptyView;

  @NonNull
  public final LoadingStateView loadingView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  public EmptyListBinding(@NonNull FrameLayout rootView, @NonNull EmptyStateView emptyView,
      @NonNull LoadingStateView loadingView, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
