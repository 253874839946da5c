/*
 * Holds the carousel, pager indicator, close button, both drop shadows and the title of the
 * alternatives carousel once bind has found them under a given root. bind only looks views up and
 * never inflates, keeping whatever view it was given as the root. The first view it cannot find
 * aborts the bind with a NullPointerException naming that view's id.
 */
package com.renmero.mobile.android.lib.product.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.R;
import com.renmero.mobile.android.core.carousel.ResizableCarousel;
import com.renmero.mobile.android.core.common.ui.IndefinitePagerIndicator;

/**
 * Binding of alternative_products_carousel, a merge layout: the root is the view it was inflated
 * into.
 */
public final class AlternativeProductsCarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ResizableCarousel carousel;

  @NonNull
  public final IndefinitePagerIndicator pagerIndicator;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View bottomDropShadow;

  @NonNull
  public final View topDropShadow;

  @NonNull
  public final TextView title;

  private AlternativeProductsCarouselBinding(@NonNull View rootView, @NonNull ResizableCarousel carousel,
      @NonNull IndefinitePagerIndicator pagerIndicator, @NonNull ImageButton closeButton,
      @NonNull View bottomDropShadow, @NonNull View topDropShadow, @NonNull TextView title) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.pagerIndicator = pagerIndicator;
    this.closeButton = closeButton;
    this.bottomDropShadow = bottomDropShadow;
    this.topDropShadow = topDropShadow;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlternativeProductsCarouselBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a failed check it names the missing
    // view for the message at the end.
    int id;
    id = R.id.carousel;
    // findViewById searches the given root and all of its descendants.
    ResizableCarousel carousel = rootView.findViewById(id);
    if (carousel != null) {
      id = R.id.pager_indicator;
      IndefinitePagerIndicator pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator != null) {
        id = R.id.closeButton;
        ImageButton closeButton = rootView.findViewById(id);
        if (closeButton != null) {
          id = R.id.bottomDropShadow;
          View bottomDropShadow = rootView.findViewById(id);
          if (bottomDropShadow != null) {
            id = R.id.topDropShadow;
            View topDropShadow = rootView.findViewById(id);
            if (topDropShadow != null) {
              id = R.id.title;
              TextView title = rootView.findViewById(id);
              if (title != null) {
                // Reached only when all six lookups returned non-null views.
                return new AlternativeProductsCarouselBinding(rootView, carousel, pagerIndicator,
                    closeButton, bottomDropShadow, topDropShadow, title);
              }
            }
          }
        }
      }
    }
    // Every null lookup falls through to here. For example, if closeButton is missing, id is still
    // R.id.closeButton, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
