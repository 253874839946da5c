/*
 * Dagger factory that builds an AvailabilityOverviewFetcher from its two providers.
 */
package availability;

import app.booking.slot.availability.rest.SlotApi;
import app.slots.unavailable.SlotsModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityOverviewFetcher_Factory implements Factory {
   public final Provider<SlotApi> serviceProvider;
   public final Provider<SlotsModule> mapperProvider;

   public AvailabilityOverviewFetcher_Factory(Provider<SlotApi> serviceProvider, Provider<SlotsModule> mapperProvider) {
      this.serviceProvider = serviceProvider;
      this.mapperProvider = mapperProvider;
   }

   /**
    * Each call reads both providers afresh and returns a new fetcher, passing the service first
    * and then the mapper.
    */
   @Override
   public Object get() {
      SlotApi service = this.serviceProvider.get();
      SlotsModule mapper = this.mapperProvider.get();
      return new AvailabilityOverviewFetcher(service, mapper);
   }
}
