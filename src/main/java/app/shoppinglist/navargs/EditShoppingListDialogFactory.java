/*
 * Stores four javax.inject providers, for Resources, a SchedulerProvider (held in the field named
 * stringProvider), a ShoppingListSyncer and an EventReporter, as public final fields under the
 * EditListViewModel.Factory type. The constructor only stores them, and no value is drawn from a
 * provider until its get() is called.
 */
package app.shoppinglist.navargs;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.di.rx.SchedulerProvider;
import app.shopping.factories.ShoppingListSyncer;
import javax.inject.Provider;

public final class EditShoppingListDialogFactory implements EditListViewModel.Factory {
  public final Provider<Resources> resources;

  public final Provider<SchedulerProvider> stringProvider;

  public final Provider<ShoppingListSyncer> shoppingListRepository;

  public final Provider<EventReporter> analytics;

  public EditShoppingListDialogFactory(Provider<Resources> resources,
      Provider<SchedulerProvider> stringProvider,
      Provider<ShoppingListSyncer> shoppingListRepository, Provider<EventReporter> analytics) {
    this.resources = resources;
    this.stringProvider = stringProvider;
    this.shoppingListRepository = shoppingListRepository;
    this.analytics = analytics;
  }
}
