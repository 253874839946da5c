/*
 * Holds the AppBarLayout that roots an app bar layout and returns it from getRoot(). Its
 * constructor also receives a container, a nested banner binding and a toolbar.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  public AppBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarContainer,
      @NonNull BannerBinding banner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
