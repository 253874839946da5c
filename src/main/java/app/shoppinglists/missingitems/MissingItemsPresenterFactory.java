package app.shoppinglists.missingitems;

import android.content.res.Resources;

import app.analytics.events.EventReporter;

import javax.inject.Provider;

/**
 * Keeps the resources and event reporter providers; nothing is resolved when the factory is
 * constructed.
 */
public final class MissingItemsPresenterFactory implements MissingItemsPresenter.Factory {
    public final Provider<Resources> resourcesProvider;
    public final Provider<EventReporter> eventReporterProvider;

    public MissingItemsPresenterFactory(Provider<Resources> resources,
                                        Provider<EventReporter> dependency) {
        this.resourcesProvider = resources;
        this.eventReporterProvider = dependency;
    }
}
