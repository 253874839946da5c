/*
 * Dagger factory returning a new SlotsBase from every get(); Holder keeps one shared factory
 * instance.
 */
package app.slots.unavailable;

public final class SlotBannerFactory implements dagger.internal.Factory
{
	@Override
	public Object get()
	{
		return new SlotsBase();
	}
	
	// Shared instance of this factory.
	public static final class Holder
	{
		public static final SlotBannerFactory INSTANCE = new SlotBannerFactory();
	}
}
