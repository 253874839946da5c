package app.auth;

import com.renmero.mobile.android.ShoppingApplication;

import app.preference.store.SessionStore;
import app.auth.login.TokenRefresher;
import app.feature.manager.FeatureChecker;
import app.reauth.ReauthManager;
import app.di.service.Clock;

import u0.a.a;

public final class TokenAuthenticatorFactory implements q0.b.c
{

	public final a<SessionStore> sessionProvider;
	public final a<ReauthManager> tokenStorageProvider;
	public final a<Clock> timeProviderProvider;
	public final a<ShoppingApplication> applicationProvider;
	public final a<FeatureChecker> featureTogglesProvider;
	public final a<TokenRefresher> accountServiceProvider;

	public TokenAuthenticatorFactory(
			a<SessionStore> sessionProvider,
			a<ReauthManager> tokenStorageProvider,
			a<Clock> timeProviderProvider,
			a<ShoppingApplication> applicationProvider,
			a<FeatureChecker> featureTogglesProvider,
			a<TokenRefresher> accountServiceProvider)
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
		// Builds a new authenticator on every call. Arguments follow the constructor's order
		// (session, storage, clock, application, features, refresher), not the field order.
		return new TokenAuthenticator2(
				sessionProvider.get(),
				tokenStorageProvider.get(),
				timeProviderProvider.get(),
				applicationProvider.get(),
				featureTogglesProvider.get(),
				accountServiceProvider.get());
	}
}
