/*
 * Binds an app bar with a search view, either inflating the layout first or wrapping a view the
 * caller already has. bind walks the required children in order: an included header, whose own
 * four children are checked in a nested block, then a card view, an alert banner, a toolbar and
 * the search view. Only the toolbar and search view are kept, and the root is stored twice, as
 * rootView and appBarLayout. Any absent child ends binding with a NullPointerException naming its
 * resource.
 */
package com.renmero.mobile.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renmero.mobile.android.core.ui.R;
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;
import com.renmero.mobile.android.core.ui.salt.legacy.searchbar.DummySearchView;

public final class AppBarSearchBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DummySearchView searchView;

  public AppBarSearchBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar, @NonNull DummySearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and is added to parent only when attachToParent is true, so a
    // caller that attaches it later does not add it twice.
    View root = inflater.inflate(R.layout.app_bar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSearchBinding bind(@NonNull View rootView) {
    AppBarLayout appBarLayout = (AppBarLayout) rootView;
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The included header must hold all of its own views as well.
      headerBound: {
        int headerId;
        missingHeaderId: {
          // headerId is a raw numeric resource ID rather than an R constant, and getResourceName
          // resolves it for the error message.
          headerId = 2131297334;
          LinearLayout headerContent = ViewBindings.findChildViewById(header, headerId);
          if (headerContent == null) {
            break missingHeaderId;
          }

          // The header root must be a LinearLayout, and this is checked only after its first child
          // is found.
          LinearLayout headerRoot = (LinearLayout) header;

          headerId = 2131297738;
          ImageView headerImage = ViewBindings.findChildViewById(header, headerId);
          if (headerImage == null) {
            break missingHeaderId;
          }

          headerId = 2131297739;
          TextView headerText = ViewBindings.findChildViewById(header, headerId);
          if (headerText == null) {
            break missingHeaderId;
          }

          headerId = 2131297740;
          TextView headerSecondaryText = ViewBindings.findChildViewById(header, headerId);
          if (headerSecondaryText == null) {
            break missingHeaderId;
          }

          break headerBound;
        }
        // Header errors use the header's resources and the nested headerId, which is kept separate
        // from the outer id.
        String missingHeaderId = header.getResources().getResourceName(headerId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingHeaderId));
      }

      id = R.id.mainCardView;
      CardView mainCardView = ViewBindings.findChildViewById(rootView, id);
      if (mainCardView == null) {
        break missingId;
      }

      id = R.id.alertBanner;
      AlertBanner alertBanner = ViewBindings.findChildViewById(rootView, id);
      if (alertBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchView;
      DummySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new AppBarSearchBinding(appBarLayout, appBarLayout, toolbar, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
