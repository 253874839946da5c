/*
 * Dagger factory: every get() reads a BookingSlotSource from its provider and passes it into a new
 * SlotBookingRepositoryWrapper, so each call yields a separate wrapper.
 */
package p.a.a.a.a.f.e.b.injection;

import app.booking.slot.availability.BookingSlotSource;

public final class BookedSlotPresenterFactory implements dagger.internal.Factory
{
	public final javax.inject.Provider<BookingSlotSource> provider;
	
	public BookedSlotPresenterFactory(javax.inject.Provider<BookingSlotSource> provider)
	{
		this.provider = provider;
	}
	
	@Override
	public Object get()
	{
		return new SlotBookingRepositoryWrapper(provider.get());
	}
}
