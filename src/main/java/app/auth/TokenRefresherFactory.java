/*
 * A Dagger factory that builds a new TokenAuthenticator, not TokenAuthenticator2, on each get
 * call. It passes the session store, token refresher and application, in that order, each taken
 * from its provider.
 */
package app.auth;

import com.renmero.mobile.android.ShoppingApplication;

import app.preference.store.SessionStore;
import app.auth.login.TokenRefresher;

import javax.inject.Provider;

public final class TokenRefresherFactory implements dagger.internal.Factory
{

	public final Provider<SessionStore> sessionProvider;
	public final Provider<TokenRefresher> accountServiceProvider;
	public final Provider<ShoppingApplication> applicationProvider;

	public TokenRefresherFactory(
			Provider<SessionStore> sessionProvider,
			Provider<TokenRefresher> accountServiceProvider,
			Provider<ShoppingApplication> applicationProvider)
	{
		this.sessionProvider = sessionProvider;
		this.accountServiceProvider = accountServiceProvider;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public Object get()
	{
		return new TokenAuthenticator(
				sessionProvider.get(),
				accountServiceProvider.get(),
				applicationProvider.get());
	}
}
