package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with a CoordinatorLayout root; contentBinding is a nested ErrorWebBinding
 * for the web view and error area.
 */
public final class CoordinatorScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ErrorWebBinding contentBinding;

  public CoordinatorScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorWebBinding contentBinding, @NonNull CoordinatorLayout errorLayout) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
