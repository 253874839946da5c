/*
 * Builds OrderDetailsMapper instances for dependency injection. It keeps eight providers and, on
 * each get call, asks every one of them for a value and passes the results to a new mapper's
 * constructor. The providers supply a RelativeDateFormatter, a MoneyFormatter, a FeatureChecker,
 * an Android Context and four factories, for banner data, home delivery parameters, map card
 * parameters and map addresses. Whether those values are fresh or shared is up to the providers,
 * not this class.
 */
package app.orderdetails.ui;

import android.content.Context;

import app.feature.manager.FeatureChecker;
import order.details.cards.HomeDeliveryCardView;
import order.details.cards.MapCardParams;
import app.prefs.MoneyFormatter;
import app.ui.RelativeDateFormatter;
import com.renmero.mobile.android.feature.order.ui.orderdetails.Factory;
import javax.inject.Provider;

public final class OrderDetailsFactory implements Factory<OrderDetailsMapper> {
    public final Provider<RelativeDateFormatter> repositoryProvider;
    public final Provider<MoneyFormatter> dataSourceProvider;
    public final Provider<FeatureChecker> preferencesProvider;
    public final Provider<Context> contextProvider;
    public final Provider<OrderDetailsMapper.BannerData.BannerDataFactory> bannerFactoryProvider;
    public final Provider<HomeDeliveryCardView.HomeDeliveryParams.HomeDeliveryParamsFactory> summaryFactoryProvider;
    public final Provider<MapCardParams.MapCardParamsFactory> rowFactoryProvider;
    public final Provider<MapCardParams.MapAddress.MapAddressFactory> itemFactoryProvider;

    /**
     * Only stores the providers; no value is requested from any of them until get runs.
     */
    public OrderDetailsFactory(Provider<RelativeDateFormatter> repositoryProvider, Provider<MoneyFormatter> dataSourceProvider, Provider<FeatureChecker> preferencesProvider, Provider<Context> contextProvider, Provider<OrderDetailsMapper.BannerData.BannerDataFactory> bannerFactoryProvider, Provider<HomeDeliveryCardView.HomeDeliveryParams.HomeDeliveryParamsFactory> summaryFactoryProvider, Provider<MapCardParams.MapCardParamsFactory> rowFactoryProvider, Provider<MapCardParams.MapAddress.MapAddressFactory> itemFactoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
        this.bannerFactoryProvider = bannerFactoryProvider;
        this.summaryFactoryProvider = summaryFactoryProvider;
        this.rowFactoryProvider = rowFactoryProvider;
        this.itemFactoryProvider = itemFactoryProvider;
    }

    @Override
    public OrderDetailsMapper get() {
        // Each call builds a new mapper and calls get on all eight providers, so a provider that
        // creates instances gives each mapper its own dependencies.
        return new OrderDetailsMapper(repositoryProvider.get(), dataSourceProvider.get(), preferencesProvider.get(), contextProvider.get(), bannerFactoryProvider.get(), summaryFactoryProvider.get(), rowFactoryProvider.get(), itemFactoryProvider.get());
    }
}
