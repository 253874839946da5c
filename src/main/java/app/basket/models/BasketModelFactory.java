/*
 * Supplies BasketViewModel instances to callers that hold the BasketViewModelFactory interface,
 * combining fifteen injected Providers with four values given on each call. The constructor only
 * stores the providers, and nothing is resolved until create runs. Each create call asks every
 * provider for an instance and passes these, together with the caller's arguments, to the
 * BasketViewModel constructor in a fixed order.
 */
package app.basket.models;

import android.content.res.Resources;

import java.util.List;

import javax.inject.Provider;

import app.analytics.events.EventReporter;
import app.prefs.MoneyFormatter;
import app.preference.store.SessionStore;
import app.di.rx.SchedulerProvider;
import app.feature.manager.FeatureChecker;
import app.order.usecase.FailedPaymentReferencesUseCase;
import app.ui.RelativeDateFormatter;
import app.basket.presenter.BasketPresenter2;
import app.basket.model.BasketSummaryFormatter;
import app.auth.login.LoginManager;
import app.perf.PerformanceTracer;
import user.repository.UserRepositoryHolder;
import app.shopping.factories.ShoppingListsEventSource;
import app.favorites.list.FavoritesSource;
import com.renmero.mobile.android.feature.norvolix.domain.model.NorvoLixItem;

public final class BasketModelFactory implements BasketViewModel.BasketViewModelFactory {
  /**
   * Each field is stored from the constructor parameter of the same name; its generic type, not
   * its name, shows what it supplies, which matters when matching the argument order in create.
   */
  public final Provider<EventReporter> appSettings;

  public final Provider<MoneyFormatter> imageLoader;

  public final Provider<Resources> resources;

  public final Provider<SessionStore> stringFormatter;

  public final Provider<SchedulerProvider> analytics;

  public final Provider<FeatureChecker> userRepository;

  public final Provider<FailedPaymentReferencesUseCase> basketRepository;

  public final Provider<RelativeDateFormatter> basketTracker;

  public final Provider<BasketPresenter2> basketEditor;

  public final Provider<BasketSummaryFormatter> basketItemMapper;

  public final Provider<LoginManager> basketStateStore;

  public final Provider<PerformanceTracer> localeProvider;

  public final Provider<UserRepositoryHolder> norvoLixRepository;

  public final Provider<ShoppingListsEventSource> basketNavigator;

  public final Provider<FavoritesSource> bannerProvider;

  public BasketModelFactory(
      Provider<EventReporter> appSettings,
      Provider<MoneyFormatter> imageLoader,
      Provider<Resources> resources,
      Provider<SessionStore> stringFormatter,
      Provider<SchedulerProvider> analytics,
      Provider<FeatureChecker> userRepository,
      Provider<FailedPaymentReferencesUseCase> basketRepository,
      Provider<RelativeDateFormatter> basketTracker,
      Provider<BasketPresenter2> basketEditor,
      Provider<BasketSummaryFormatter> basketItemMapper,
      Provider<LoginManager> basketStateStore,
      Provider<PerformanceTracer> localeProvider,
      Provider<UserRepositoryHolder> norvoLixRepository,
      Provider<ShoppingListsEventSource> basketNavigator,
      Provider<FavoritesSource> bannerProvider) {
    // Only references are stored and no provider is called here, so building the factory resolves
    // none of the dependencies.
    this.appSettings = appSettings;
    this.imageLoader = imageLoader;
    this.resources = resources;
    this.stringFormatter = stringFormatter;
    this.analytics = analytics;
    this.userRepository = userRepository;
    this.basketRepository = basketRepository;
    this.basketTracker = basketTracker;
    this.basketEditor = basketEditor;
    this.basketItemMapper = basketItemMapper;
    this.basketStateStore = basketStateStore;
    this.localeProvider = localeProvider;
    this.norvoLixRepository = norvoLixRepository;
    this.basketNavigator = basketNavigator;
    this.bannerProvider = bannerProvider;
  }

  /**
   * A new view model on every call: the providers give the injected dependencies, the caller the
   * four assisted values.
   */
  @Override
  public BasketViewModel create(boolean showMinimumNotMet, List<NorvoLixItem> norvoLixItems,
      boolean voiceOverOff, ItemViewType basketViewType) {
    // Arguments are positional: thirteen provided values, then the four caller values, then the
    // last two provided values. Moving one without matching the BasketViewModel constructor sends
    // a value to the wrong parameter, or fails to compile when the types differ. Whether get
    // returns a fresh or a shared instance depends on how each provider is bound.
    return new BasketViewModel(appSettings.get(), imageLoader.get(), resources.get(),
        stringFormatter.get(), analytics.get(), userRepository.get(), basketRepository.get(),
        basketTracker.get(), basketEditor.get(), basketItemMapper.get(), basketStateStore.get(),
        localeProvider.get(), norvoLixRepository.get(), showMinimumNotMet, norvoLixItems,
        voiceOverOff, basketViewType, basketNavigator.get(), bannerProvider.get());
  }
}
