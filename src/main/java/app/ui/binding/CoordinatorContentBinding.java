package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as CoordinatorScreenBinding: a CoordinatorLayout root with a nested ErrorWebBinding
 * as contentBinding.
 */
public final class CoordinatorContentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ErrorWebBinding contentBinding;

  public CoordinatorContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorWebBinding contentBinding, @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
