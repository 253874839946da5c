/*
 * Stores four injected providers (resources, scheduler provider, shopping list writer and event
 * reporter) for the CreateNewListDialogPresenter.Factory it implements. The constructor only keeps
 * the providers and calls get() on none of them, so no dependency is built when the factory itself
 * is created.
 */
package app.shoppinglists.createlist;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.di.rx.SchedulerProvider;
import app.shopping.factories.ShoppingListWriter;

import javax.inject.Provider;

public final class CreateNewListDialogFactory implements CreateNewListDialogPresenter.Factory {
   public final Provider<Resources> resourcesProvider;
   public final Provider<SchedulerProvider> schedulerProvider;
   public final Provider<ShoppingListWriter> shoppingListWriterProvider;
   public final Provider<EventReporter> eventReporterProvider;

   public CreateNewListDialogFactory(Provider<Resources> resources, Provider<SchedulerProvider> schedulerProvider, Provider<ShoppingListWriter> shoppingListWriterProvider, Provider<EventReporter> eventReporterProvider) {
      this.resourcesProvider = resources;
      this.schedulerProvider = schedulerProvider;
      this.shoppingListWriterProvider = shoppingListWriterProvider;
      this.eventReporterProvider = eventReporterProvider;
   }
}
