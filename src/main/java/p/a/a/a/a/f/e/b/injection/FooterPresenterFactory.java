/*
 * Dagger factory: every get() reads a BookingSlotSource from its provider and passes it into a new
 * SlotBookingRepositoryProvider instance.
 */
package p.a.a.a.a.f.e.b.injection;

import app.booking.slot.availability.BookingSlotSource;

public final class FooterPresenterFactory implements dagger.internal.Factory
{
	public final javax.inject.Provider<BookingSlotSource> provider;
	
	public FooterPresenterFactory(final javax.inject.Provider<BookingSlotSource> provider)
	{
		this.provider = provider;
	}
	
	@Override
	public Object get()
	{
		return new SlotBookingRepositoryProvider(provider.get());
	}
}
