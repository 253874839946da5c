/*
 * Dagger factory returning a new SlotsFormatter from every get(); Holder keeps one shared factory
 * instance.
 */
package app.slots.unavailable;

public final class ErrorDisplayFactory implements dagger.internal.Factory
{
	@Override
	public Object get()
	{
		return new SlotsFormatter();
	}
	
	// Shared instance of this factory.
	public static final class Holder
	{
		public static final ErrorDisplayFactory INSTANCE = new ErrorDisplayFactory();
	}
}
