/*
 * Binds a large search screen rooted in a RelativeLayout. It holds three banners, a content area,
 * three buttons, a progress bar, an app bar and a search view. The constructor takes sixteen views
 * and nested bindings and stores twelve of them as fields, and getRoot() returns the
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renmero.mobile.android.common.ui.widget.AlertBanner;
import com.renmero.mobile.android.common.ui.widget.PersistentBanner;
import com.renmero.mobile.android.feature.search.entry.view.DummySearchView;
import com.renmero.mobile.android.feature.subscriptions.commons.DeliveryPassBanner;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Three distinct banner types are kept apart: banner is a PersistentBanner, deliveryPassBanner
   * is a DeliveryPassBanner and alertBanner is an AlertBanner.
   */
  @NonNull
  public final PersistentBanner banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DeliveryPassBanner deliveryPassBanner;

  @NonNull
  public final AlertBanner alertBanner;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * firstButton, secondButton and thirdButton are all plain Buttons, so only their names and their
   * positions in the constructor tell them apart.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final DummySearchView searchView;

  /**
   * Arguments must follow this exact order. searchResultsContainer sits between appBar and
   * thirdButton, and the nested AppBarBinding comes last.
   */
  public SearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull PersistentBanner banner,
      @NonNull FrameLayout container, @NonNull DeliveryPassBanner deliveryPassBanner,
      @NonNull AlertBanner alertBanner, @NonNull LinearLayout contentLayout,
      @NonNull Button firstButton, @NonNull ProgressBar progressBar,
      @NonNull Button secondButton, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout searchResultsContainer, @NonNull Button thirdButton,
      @NonNull DummySearchView searchView, @NonNull CardView searchbar,
      @NonNull TextView searchbarNavigateText, @NonNull AppBarBinding toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.deliveryPassBanner = deliveryPassBanner;
    this.alertBanner = alertBanner;
    this.contentLayout = contentLayout;
    this.firstButton = firstButton;
    this.progressBar = progressBar;
    this.secondButton = secondButton;
    this.appBar = appBar;
    this.thirdButton = thirdButton;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
