/*
 * Binds a FrameLayout with a loading view and an Epoxy recycler list. bind looks up progress_bar
 * first and then recycler_view, and throws an exception naming the first ID it cannot find. When
 * both are found, it casts the root and calls the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;

public final class ProgressListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingStateView loadingView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  public ProgressListBinding(@NonNull FrameLayout rootView, @NonNull LoadingStateView loadingView,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressListBinding bind(@NonNull View view) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed; the
    // exception below reads it.
    missingId: {
      id = R.id.progress_bar;
      LoadingStateView loadingView = view.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = view.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException
      // instead of the missing-view error.
      return new ProgressListBinding((FrameLayout) view, loadingView, recyclerView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
