/*
 * Dagger factory: every get() reads a PassRepository from its provider and passes it into a new
 * SubscriptionsRepositoryWrapper.
 */
package p.a.a.a.a.f.e.b.injection;

import app.browse.passes.PassRepository;

public final class ErrorPresenterFactory implements dagger.internal.Factory
{
	public final javax.inject.Provider<PassRepository> provider;
	
	public ErrorPresenterFactory(final javax.inject.Provider<PassRepository> provider)
	{
		this.provider = provider;
	}
	
	@Override
	public Object get()
	{
		return new SubscriptionsRepositoryWrapper(provider.get());
	}
}
