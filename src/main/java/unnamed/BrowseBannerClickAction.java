/*
 * Banner actions for a BrowseItemsFragment, chosen by index. Index 1 reports a
 * BannerDisplayedEvent through the products view model. Index 0 routes the banner's targetUri
 * through the fragment's externalUriService and then reports a BannerClickedEvent. Both events
 * carry the fragment's pageViewId and BannerPosition.FOP. target and payload are cast unchecked to
 * the fragment and a ProductsBanner.
 */
package unnamed;

import java.util.Objects;

public final class BrowseBannerClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int index;
    public final Object target;
    public final Object payload;

    public BrowseBannerClickAction(int index, Object target, Object payload) {
        super(0);
        this.index = index;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = index;
        if (i != 0) {
            if (i != 1) {
                // throw null: any index other than 0 or 1 ends in a NullPointerException.
                throw null;
            } else {

                app.browse.category.products.ProductsViewModel viewModel = ((com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragment) target).getViewModel();
                // The page view id comes from the fragment field, not from the view model.
                java.util.UUID pageViewId = ((com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragment) target).pageViewId;
                p.a.a.a.a0.i.checkout.ProductsBanner productsBanner = (p.a.a.a.a0.i.checkout.ProductsBanner) payload;
                Objects.requireNonNull(viewModel);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productsBanner, "banner");
                app.analytics.events2.BannerDisplayedEvent displayedEvent = new app.analytics.events2.BannerDisplayedEvent(productsBanner.id, productsBanner.name, pageViewId, app.analytics.events2.BannerPosition.FOP);
                viewModel.analyticsManager.trackBannerDisplayed(displayedEvent);
                return unit;
            }
        } else {

            p.a.a.a.a0.i.checkout.ProductsBanner productsBanner2 = (p.a.a.a.a0.i.checkout.ProductsBanner) payload;
            String targetUri = productsBanner2.targetUri;
            // A banner without a targetUri is neither routed nor reported as clicked.
            if (targetUri != null) {
                android.net.Uri uri = android.net.Uri.parse(targetUri);
                com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragment browseItemsFragment = (com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragment) target;
                app.reauth.DeepLinkRouter deepLinkRouter = browseItemsFragment.externalUriService;
                // Routing needs an Activity, and requireActivity throws IllegalStateException if
                // the fragment is not attached.
                if (deepLinkRouter != null) {
                    deepLinkRouter.route(browseItemsFragment.requireActivity(), uri);
                    // The click is reported only after route returns; if routing throws, no
                    // BannerClickedEvent is sent.
                    app.browse.category.products.ProductsViewModel viewModel2 = ((com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragment) target).getViewModel();
                    java.util.UUID pageViewId2 = ((com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragment) target).pageViewId;
                    p.a.a.a.a0.i.checkout.ProductsBanner productsBanner3 = (p.a.a.a.a0.i.checkout.ProductsBanner) payload;
                    Objects.requireNonNull(viewModel2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productsBanner3, "banner");
                    app.analytics.events2.BannerClickedEvent clickedEvent = new app.analytics.events2.BannerClickedEvent(productsBanner3.id, productsBanner3.name, pageViewId2, app.analytics.events2.BannerPosition.FOP);
                    viewModel2.analyticsManager.trackException(clickedEvent);
                } else {
                    // An unset externalUriService raises Kotlin's
                    // UninitializedPropertyAccessException, so throw null is never reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("externalUriService");
                    throw null;
                }
            }
            return unit;
        }
    }
}
