/*
 * Assembles a FavoritesListViewModel from ten injected dependencies, each held behind a Provider
 * so it is not resolved until get runs. The constructor only stores the providers. Each call to
 * get resolves all ten in one fixed order and passes the results by position into the view model
 * constructor, so every call builds a new view model.
 */
package app.favorites.list;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.di.rx.SchedulerProvider;
import app.basket.presenter.BasketPresenter2;
import app.favorites.usecase.GetFavoritesUseCase;
import app.auth.login.LoginManager;
import user.repository.UserRepositoryHolder;
import app.shopping.factories.ShoppingListsEventSource;
import app.feature.manager.FeatureChecker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenFactory implements Factory {
    public final Provider<Resources> resourcesProvider;
    public final Provider<SchedulerProvider> schedulersProvider;
    public final Provider<BasketPresenter2> basketPresenterProvider;
    public final Provider<EventReporter> eventReporterProvider;
    public final Provider<LoginManager> loginManagerProvider;
    public final Provider<FeatureChecker> featureCheckerProvider;
    public final Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;
    public final Provider<FavoritesSource> favoritesSourceProvider;
    public final Provider<UserRepositoryHolder> userRepositoryHolderProvider;
    public final Provider<ShoppingListsEventSource> shoppingListsEventSourceProvider;

    /**
     * Providers are stored exactly as given, with no null checks, so a null provider only fails
     * later, when get dereferences it.
     */
    public ScreenFactory(Provider<Resources> resourcesProvider, Provider<SchedulerProvider> schedulersProvider, Provider<BasketPresenter2> basketPresenterProvider, Provider<EventReporter> eventReporterProvider, Provider<LoginManager> loginManagerProvider, Provider<FeatureChecker> featureCheckerProvider, Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider, Provider<FavoritesSource> favoritesSourceProvider, Provider<UserRepositoryHolder> userRepositoryHolderProvider, Provider<ShoppingListsEventSource> shoppingListsEventSourceProvider) {
        this.resourcesProvider = resourcesProvider;
        this.schedulersProvider = schedulersProvider;
        this.basketPresenterProvider = basketPresenterProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.featureCheckerProvider = featureCheckerProvider;
        this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
        this.favoritesSourceProvider = favoritesSourceProvider;
        this.userRepositoryHolderProvider = userRepositoryHolderProvider;
        this.shoppingListsEventSourceProvider = shoppingListsEventSourceProvider;
    }

    @Override
    public Object get() {
        // Arguments must follow the FavoritesListViewModel constructor order: resources,
        // schedulers, basket presenter, event reporter, login manager, feature checker,
        // get-favorites use case, favorites source, user repository holder, shopping-list events.
        // Any exception thrown by a provider leaves get with no view model built.
        return new FavoritesListViewModel(this.resourcesProvider.get(), this.schedulersProvider.get(), this.basketPresenterProvider.get(), this.eventReporterProvider.get(), this.loginManagerProvider.get(), this.featureCheckerProvider.get(), this.getFavoritesUseCaseProvider.get(), this.favoritesSourceProvider.get(), this.userRepositoryHolderProvider.get(), this.shoppingListsEventSourceProvider.get());
    }
}
