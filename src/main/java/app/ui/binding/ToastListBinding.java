/*
 * Keeps a ConstraintLayout root, a recycler list, a second ConstraintLayout field named
 * wholeLayout and a toast banner, all set through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.common.ui.widget.ToastBanner;

public final class ToastListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout wholeLayout;

  @NonNull
  public final ToastBanner toastBanner;

  /**
   * rootView and wholeLayout are separate parameters, so a caller may pass the same layout for
   * both or two distinct ones; getRoot always returns rootView.
   */
  public ToastListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ConstraintLayout wholeLayout,
      @NonNull ToastBanner toastBanner) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.wholeLayout = wholeLayout;
    this.toastBanner = toastBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
