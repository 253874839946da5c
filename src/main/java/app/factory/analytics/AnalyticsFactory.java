/*
 * Supplies a new ConfirmSlotRepository on each get call. It builds it from whatever SlotApi the
 * stored provider returns at that moment, so the provider is resolved lazily.
 */
package app.factory.analytics;

import app.booking.slot.availability.rest.SlotApi;

import app.factory.module.Factory;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory {
    public final Provider<SlotApi> analyticsTracker;

    public AnalyticsFactory(Provider<SlotApi> analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public Object get() {
        return new ConfirmSlotRepository(this.analyticsTracker.get());
    }
}
