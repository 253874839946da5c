/*
 * A Dagger factory that builds a new PriceDivider from four providers: context, resources, money
 * formatter and URL resolver. The constructor only stores the providers; get() resolves each of
 * them once per call and passes the results in. Nothing is cached, so every get() call returns a
 * fresh instance.
 */
package app.shoppinglists.di.presenter;

import android.content.Context;
import android.content.res.Resources;

import app.prefs.MoneyFormatter;
import app.network.UrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {
   public final Provider<Context> contextProvider;
   public final Provider<Resources> resourcesProvider;
   public final Provider<MoneyFormatter> moneyFormatterProvider;
   public final Provider<UrlResolver> urlResolverProvider;

   public PresenterFactory(Provider<Context> context, Provider<Resources> resources,
                           Provider<MoneyFormatter> helper,
                           Provider<UrlResolver> urlResolver) {
      this.contextProvider = context;
      this.resourcesProvider = resources;
      // The parameter named helper supplies the money formatter.
      this.moneyFormatterProvider = helper;
      this.urlResolverProvider = urlResolver;
   }

   @Override
   public Object get() {
      Context context = this.contextProvider.get();
      Resources resources = this.resourcesProvider.get();
      MoneyFormatter moneyFormatter = this.moneyFormatterProvider.get();
      UrlResolver urlResolver = this.urlResolverProvider.get();
      return new PriceDivider(context, resources, moneyFormatter, urlResolver);
   }
}
