/*
 * Runs one of two banner actions on a search results screen, chosen by index. Index 1 pushes the
 * banner into the view model's bannerDisplayedSubject. Index 0 turns the banner's targetUri into a
 * deep-link event on searchResultEvents and reports a BannerClickedEvent with the current page
 * view id. Any other index throws. target must be a SearchResultsFragment and payload a
 * ProductsBanner, since both are cast without checks.
 */
package unnamed;

import java.util.Objects;

public final class BannerClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Picks the branch in invoke: 0 runs the deep-link and click report, 1 the displayed-banner
     * push, and other values make invoke throw.
     */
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
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = index;
        if (i != 0) {
            if (i != 1) {
                // throw null raises a NullPointerException, so an index other than 0 or 1 fails
                // only when invoke runs.
                throw null;
            } else {

                app.search.results.SearchViewModel viewModel = ((com.renmero.mobile.android.feature.search.results.ui.SearchResultsFragment) target).getViewModel();
                p.a.a.a.a0.i.checkout.ProductsBanner productsBanner = (p.a.a.a.a0.i.checkout.ProductsBanner) payload;
                Objects.requireNonNull(viewModel);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productsBanner, "banner");
                app.search.results.SearchSubjects searchSubjects = viewModel.subjects;
                Objects.requireNonNull(searchSubjects);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productsBanner, "banner");
                io.reactivex.subjects.BehaviorSubject<p.a.a.a.a0.i.checkout.ProductsBanner> bannerDisplayedSubject = searchSubjects.bannerDisplayedSubject;
                // A null subject means the lateinit property was never set; Kotlin's helper throws
                // UninitializedPropertyAccessException, so the following throw null is never
                // reached.
                if (bannerDisplayedSubject != null) {
                    bannerDisplayedSubject.onNext(productsBanner);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bannerDisplayedSubject");
                    throw null;
                }
            }
        } else {

            app.search.results.SearchViewModel viewModel2 = ((com.renmero.mobile.android.feature.search.results.ui.SearchResultsFragment) target).getViewModel();
            p.a.a.a.a0.i.checkout.ProductsBanner productsBanner = (p.a.a.a.a0.i.checkout.ProductsBanner) payload;
            Objects.requireNonNull(viewModel2);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productsBanner, "banner");
            String targetUri = productsBanner.targetUri;
            // Without a targetUri nothing happens: no event is posted and no analytics are sent.
            if (targetUri != null) {
                android.net.Uri uri = android.net.Uri.parse(targetUri);
                androidx.lifecycle.MutableLiveData events = viewModel2.searchResultEvents;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "adBannerUri");
                app.search.results.SearchViewModel.ViewEvent.AdBannerDeepLinkEvent adBannerDeepLinkEvent = new app.search.results.SearchViewModel.ViewEvent.AdBannerDeepLinkEvent(uri);
                // MutableLiveData.setValue must be called on the main thread, so invoke has to run
                // there.
                events.setValue(new app.common.viewmodel.Event<>(adBannerDeepLinkEvent));
                app.search.results.SearchSubjects searchSubjects2 = viewModel2.subjects;
                Objects.requireNonNull(searchSubjects2);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productsBanner, "banner");
                io.reactivex.subjects.BehaviorSubject<java.util.UUID> pageViewIdSubject = searchSubjects2.pageViewIdSubject;
                if (pageViewIdSubject != null) {
                    // If d() yields null, the click is not reported, although the deep-link event
                    // above has already been posted.
                    java.util.UUID pageViewId = pageViewIdSubject.d();
                    if (pageViewId != null) {
                        app.analytics.events.EventReporter eventReporter = searchSubjects2.analyticsManager;
                        String bannerId = productsBanner.id;
                        String bannerName = productsBanner.name;
                        app.analytics.events2.BannerPosition bannerPosition = app.analytics.events2.BannerPosition.FOP;
                        // Every click reported here uses BannerPosition.FOP together with the
                        // banner's id and name.
                        eventReporter.trackException(new app.analytics.events2.BannerClickedEvent(bannerId, bannerName, pageViewId, bannerPosition));
                        timber.log.Timber.i("Reporting BannerClickedEvent.");
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pageViewIdSubject");
                    throw null;
                }
            }
        }
        return unit;
    }
}
