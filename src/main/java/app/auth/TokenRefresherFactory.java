package app.auth;

import com.renmero.mobile.android.ShoppingApplication;

import app.preference.store.SessionStore;
import app.auth.login.TokenRefresher;

import u0.a.a;

public final class TokenRefresherFactory implements q0.b.c
{

	public final a<SessionStore> sessionProvider;
	public final a<TokenRefresher> accountServiceProvider;
	public final a<ShoppingApplication> applicationProvider;

	public TokenRefresherFactory(
			a<SessionStore> sessionProvider,
			a<TokenRefresher> accountServiceProvider,
			a<ShoppingApplication> applicationProvider)
	{
		this.sessionProvider = sessionProvider;
		this.accountServiceProvider = accountServiceProvider;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public Object get()
	{
		// Each call builds a new instance from fresh provider lookups, so any sharing depends on
		// how this factory is used.
		return new TokenAuthenticator(
				sessionProvider.get(),
				accountServiceProvider.get(),
				applicationProvider.get());
	}
}
