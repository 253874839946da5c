/*
 * Keeps a FrameLayout root with a recycler list and a loading view, filled only through the
 * constructor. getRoot returns the FrameLayout for the host to display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;

public final class LoadingListBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final LoadingStateView loadingView;

  /**
   * The argument order is recycler then loading view, the reverse of ProgressListBinding's
   * constructor, so calls must follow this signature.
   */
  public LoadingListBinding2(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull LoadingStateView loadingView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
