package p.a.a.a.a.f.e.b.injection;

import app.booking.slot.availability.BookingSlotSource;

public final class BookedSlotPresenterFactory implements q0.b.c
{
	public final u0.a.a<BookingSlotSource> provider;
	
	public BookedSlotPresenterFactory(u0.a.a<BookingSlotSource> provider)
	{
		this.provider = provider;
	}
	
	/**
	 * Calls provider.get() each time and wraps the result in a new SlotBookingRepositoryWrapper.
	 */
	@Override
	public Object get()
	{
		return new SlotBookingRepositoryWrapper(provider.get());
	}
}
