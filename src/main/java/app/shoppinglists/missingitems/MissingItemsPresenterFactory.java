/*
 * Builds a MissingItemsViewModel from a given AddShoppingListToBasketResult, plus resources and an
 * event reporter taken from injected providers. Each create call resolves both providers again and
 * returns a new model; the result is passed through unchanged.
 */
package app.shoppinglists.missingitems;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult;

import javax.inject.Provider;

public final class MissingItemsPresenterFactory implements MissingItemsViewModel.MissingItemsViewModelFactory {
    public final Provider<Resources> resourcesProvider;
    public final Provider<EventReporter> eventReporterProvider;

    public MissingItemsPresenterFactory(Provider<Resources> resources,
                                        Provider<EventReporter> dependency) {
        this.resourcesProvider = resources;
        this.eventReporterProvider = dependency;
    }

    @Override
    public MissingItemsViewModel create(AddShoppingListToBasketResult result) {
        // Providers are resolved at call time rather than in the constructor, in the order the
        // model's constructor takes them.
        return new MissingItemsViewModel(result, resourcesProvider.get(), eventReporterProvider.get());
    }
}
