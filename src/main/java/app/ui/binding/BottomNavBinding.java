/*
 * Binds a CoordinatorLayout screen that holds a nested toolbar binding and a BottomNavigationView,
 * and returns the coordinator as the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * This is the binding of the included app bar, and calling getRoot() on it gives the
   * AppBarLayout inside this screen.
   */
  @NonNull
  public final ToolbarBinding appBarBinding;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * The constructor takes the main content view last, after the navigation view.
   */
  public BottomNavBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding appBarBinding, @NonNull BottomNavigationView bottomNavigation,
      @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.appBarBinding = appBarBinding;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
