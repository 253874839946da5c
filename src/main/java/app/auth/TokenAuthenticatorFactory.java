/*
 * A Dagger factory that builds a new TokenAuthenticator2 on each get call, drawing every
 * dependency from its own provider. Because every instance has its own lock and
 * lastAuthTimeMillis, refreshes are only coalesced among requests that share one instance.
 */
package app.auth;

import com.renmero.mobile.android.ShoppingApplication;

import app.preference.store.SessionStore;
import app.auth.login.TokenRefresher;
import app.feature.manager.FeatureChecker;
import app.reauth.ReauthManager;
import app.di.service.Clock;

import javax.inject.Provider;

public final class TokenAuthenticatorFactory implements dagger.internal.Factory
{

	public final Provider<SessionStore> sessionProvider;
	public final Provider<ReauthManager> tokenStorageProvider;
	public final Provider<Clock> timeProviderProvider;
	public final Provider<ShoppingApplication> applicationProvider;
	public final Provider<FeatureChecker> featureTogglesProvider;
	public final Provider<TokenRefresher> accountServiceProvider;

	public TokenAuthenticatorFactory(
			Provider<SessionStore> sessionProvider,
			Provider<ReauthManager> tokenStorageProvider,
			Provider<Clock> timeProviderProvider,
			Provider<ShoppingApplication> applicationProvider,
			Provider<FeatureChecker> featureTogglesProvider,
			Provider<TokenRefresher> accountServiceProvider)
	{
		this.sessionProvider = sessionProvider;
		this.tokenStorageProvider = tokenStorageProvider;
		this.timeProviderProvider = timeProviderProvider;
		this.applicationProvider = applicationProvider;
		this.featureTogglesProvider = featureTogglesProvider;
		this.accountServiceProvider = accountServiceProvider;
	}

	@Override
	public Object get()
	{
		// The provider values are passed in the constructor's order: session, token storage,
		// clock, application, feature checker, token refresher.
		return new TokenAuthenticator2(
				sessionProvider.get(),
				tokenStorageProvider.get(),
				timeProviderProvider.get(),
				applicationProvider.get(),
				featureTogglesProvider.get(),
				accountServiceProvider.get());
	}
}
