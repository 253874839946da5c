/*
 * Holds four javax.inject providers, for a ShoppingListRemover, a SchedulerProvider (in the field
 * stringProvider), Resources and an EventReporter, as public final fields under the
 * DeleteListViewModel.Factory type. The constructor only stores them; nothing is drawn from a
 * provider until its get() is called.
 */
package app.shoppinglist.navargs;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.di.rx.SchedulerProvider;
import app.shopping.factories.ShoppingListRemover;
import javax.inject.Provider;

public final class ShoppingListActionsFactory implements DeleteListViewModel.Factory {
  public final Provider<ShoppingListRemover> actionsModel;

  public final Provider<SchedulerProvider> stringProvider;

  public final Provider<Resources> resources;

  public final Provider<EventReporter> analytics;

  public ShoppingListActionsFactory(Provider<ShoppingListRemover> actionsModel,
      Provider<SchedulerProvider> stringProvider, Provider<Resources> resources,
      Provider<EventReporter> analytics) {
    this.actionsModel = actionsModel;
    this.stringProvider = stringProvider;
    this.resources = resources;
    this.analytics = analytics;
  }
}
