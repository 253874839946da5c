package unnamed;

import java.util.Objects;

/**
 * index 0 handles a banner click and 1 reports that the banner was displayed. Any other value
 * throws NullPointerException.
 */
public final class BannerClickAction extends z.y.c.l implements z.y.b.a<z.s> {
    public final int index;
    public final Object target;
    public final Object payload;

    public BannerClickAction(int index, Object target, Object payload) {
        super(0);
        this.index = index;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final z.s invoke() {
        z.s unit = z.s.a;
        int i = index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else {

                app.search.results.SearchViewModel viewModel = ((com.renmero.mobile.android.feature.search.results.ui.SearchResultsFragment) target).getViewModel();
                p.a.a.a.a0.i.checkout.ProductsBanner productsBanner = (p.a.a.a.a0.i.checkout.ProductsBanner) payload;
                Objects.requireNonNull(viewModel);
                z.y.c.j.e(productsBanner, "banner");
                app.search.results.SearchSubjects searchSubjects = viewModel.subjects;
                Objects.requireNonNull(searchSubjects);
                z.y.c.j.e(productsBanner, "banner");
                t0.b.l0.a<p.a.a.a.a0.i.checkout.ProductsBanner> bannerDisplayedSubject = searchSubjects.bannerDisplayedSubject;
                // The subject must already be set. If it is null, j.l is called and then a
                // NullPointerException is thrown, so nothing is reported.
                if (bannerDisplayedSubject != null) {
                    bannerDisplayedSubject.onNext(productsBanner);
                } else {
                    z.y.c.j.l("bannerDisplayedSubject");
                    throw null;
                }
            }
        } else {

            app.search.results.SearchViewModel viewModel2 = ((com.renmero.mobile.android.feature.search.results.ui.SearchResultsFragment) target).getViewModel();
            p.a.a.a.a0.i.checkout.ProductsBanner productsBanner = (p.a.a.a.a0.i.checkout.ProductsBanner) payload;
            Objects.requireNonNull(viewModel2);
            z.y.c.j.e(productsBanner, "banner");
            String targetUri = productsBanner.targetUri;
            // A banner without a target URI is ignored entirely: no navigation event is posted and
            // no analytics are sent.
            if (targetUri != null) {
                android.net.Uri uri = android.net.Uri.parse(targetUri);
                androidx.lifecycle.MutableLiveData events = viewModel2.searchResultEvents;
                z.y.c.j.d(uri, "adBannerUri");
                app.search.results.SearchViewModel.ViewEvent.AdBannerDeepLinkEvent adBannerDeepLinkEvent = new app.search.results.SearchViewModel.ViewEvent.AdBannerDeepLinkEvent(uri);
                // The deep link is posted through setValue, which LiveData allows only on the main
                // thread.
                events.setValue(new app.common.viewmodel.Event<>(adBannerDeepLinkEvent));
                app.search.results.SearchSubjects searchSubjects2 = viewModel2.subjects;
                Objects.requireNonNull(searchSubjects2);
                z.y.c.j.e(productsBanner, "banner");
                t0.b.l0.a<java.util.UUID> pageViewIdSubject = searchSubjects2.pageViewIdSubject;
                if (pageViewIdSubject != null) {
                    // The click is tracked only if d() returns a page-view id. Without one, the
                    // navigation event has already been posted but nothing is reported.
                    java.util.UUID pageViewId = pageViewIdSubject.d();
                    if (pageViewId != null) {
                        app.analytics.events.EventReporter eventReporter = searchSubjects2.analyticsManager;
                        String bannerId = productsBanner.id;
                        String bannerName = productsBanner.name;
                        // The banner position is fixed to FOP here.
                        app.analytics.events2.BannerPosition bannerPosition = app.analytics.events2.BannerPosition.FOP;
                        eventReporter.trackException(new app.analytics.events2.BannerClickedEvent(bannerId, bannerName, pageViewId, bannerPosition));
                        a1.a.a.f("Reporting BannerClickedEvent.");
                    }
                } else {
                    z.y.c.j.l("pageViewIdSubject");
                    throw null;
                }
            }
        }
        return unit;
    }
}
