/*
 * Dagger factory returning a new SlotsModule from every get(); Holder keeps one shared factory.
 */
package app.slots.unavailable;

public final class DeliveryPassFactory implements dagger.internal.Factory
{
	@Override
	public Object get()
	{
		return new SlotsModule();
	}
	
	// Shared instance of this factory.
	public static final class Holder
	{
		public static final DeliveryPassFactory INSTANCE = new DeliveryPassFactory();}
}
