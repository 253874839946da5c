/*
 * Dagger factory that builds a RegionChangeController on demand. It keeps four providers passed in
 * at construction. Each get() call takes one value from every provider and passes them to the
 * controller's constructor, in the order session store, analytics bridge, context, basket
 * presenter.
 */
package app.activity;

import android.content.Context;

import app.analytics.firebase.FirebaseAnalyticsBridge;
import app.basket.presenter.BasketPresenter2;
import app.preference.store.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegionChangeControllerFactory implements Factory<RegionChangeController> {
  public final Provider<SessionStore> sessionStore;

  public final Provider<FirebaseAnalyticsBridge> analyticsBridge;

  public final Provider<Context> context;

  public final Provider<BasketPresenter2> basketPresenter;

  public RegionChangeControllerFactory(
      Provider<SessionStore> sessionStore,
      Provider<FirebaseAnalyticsBridge> analyticsBridge,
      Provider<Context> context,
      Provider<BasketPresenter2> basketPresenter) {
    this.sessionStore = sessionStore;
    this.analyticsBridge = analyticsBridge;
    this.context = context;
    this.basketPresenter = basketPresenter;
  }

  @Override
  public RegionChangeController get() {
    // The constructor only stores providers, so dependencies are fetched here, once per controller
    // requested, never when the factory itself is built.
    return new RegionChangeController(sessionStore.get(), analyticsBridge.get(), context.get(), basketPresenter.get());
  }

}
