/*
 * Supplies DeliveryPassSettingsViewModel instances. On each get call it reads five providers once
 * apiece: PassRepository, Resources, ErrorMessageResolver, MoneyFormatter and SchedulerProvider.
 * It passes the values to the view model constructor in that order.
 */
package app.home.screen.factory;

import android.content.res.Resources;

import app.browse.passes.PassRepository;
import app.di.rx.SchedulerProvider;
import app.prefs.MoneyFormatter;
import app.ui.ErrorMessageResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenFactory implements Factory<DeliveryPassSettingsViewModel> {
    public final Provider<PassRepository> viewModelProvider;
    public final Provider<Resources> resourcesProvider;
    public final Provider<ErrorMessageResolver> navigatorProvider;
    public final Provider<MoneyFormatter> colorProvider;
    public final Provider<SchedulerProvider> analyticsProvider;

    public ScreenFactory(Provider<PassRepository> provider, Provider<Resources> provider2, Provider<ErrorMessageResolver> provider3, Provider<MoneyFormatter> provider4, Provider<SchedulerProvider> provider5) {
        this.viewModelProvider = provider;
        this.resourcesProvider = provider2;
        this.navigatorProvider = provider3;
        this.colorProvider = provider4;
        this.analyticsProvider = provider5;
    }

    @Override
    public DeliveryPassSettingsViewModel get() {
        // Each provider is read exactly once per call, so creating one view model makes five
        // provider calls.
        return new DeliveryPassSettingsViewModel(this.viewModelProvider.get(), this.resourcesProvider.get(), this.navigatorProvider.get(), this.colorProvider.get(), this.analyticsProvider.get());
    }
}
