/*
 * Holds the AppBarLayout root of a toolbar layout together with its Toolbar. The constructor also
 * takes a container, a nested banner binding and a search view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renmero.mobile.android.feature.search.entry.view.DummySearchView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarContainer,
      @NonNull BannerBinding banner, @NonNull Toolbar toolbar,
      @NonNull DummySearchView toolbarSearch) {
    // BottomNavBinding embeds this binding and reaches the AppBarLayout through getRoot().
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
