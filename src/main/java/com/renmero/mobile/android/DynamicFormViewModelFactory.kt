/*
 * Produces a DynamicFormViewModel from a caller-supplied DynamicFormProvider and a login-message
 * flag. It adds schedulers, dispatchers, a login provider, preferences, config, a URI launcher and
 * feature checks taken from the app's components. Each create call returns a new view model.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider
import com.renmero.mobile.android.core.util.ErrorMessageProvider
import com.renmero.mobile.android.feature.carriers.domain.usecase.GetSlotDisplayVariantUseCaseImpl
import com.renmero.mobile.android.feature.contactdetails.dynamic.DynamicFormProvider
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.DynamicFormViewModel

/**
 * The SwitchingProvider is the factory's only state and is used to reach the dependency graphs
 * when create runs.
 */
internal class DynamicFormViewModelFactory(private val switchingProvider: SwitchingProvider) :
    DynamicFormViewModel.Factory {

    /**
     * create takes provider before showLoginMessage but passes showLoginMessage first, because the
     * DynamicFormViewModel constructor expects the Boolean before the provider.
     * ErrorMessageProvider and GetSlotDisplayVariantUseCaseImpl are new on every call.
     */
    override fun create(provider: DynamicFormProvider, showLoginMessage: Boolean): DynamicFormViewModel =
        DynamicFormViewModel(
            showLoginMessage,
            provider,
            switchingProvider.singletonCImpl.appSchedulersProvider.get(),
            switchingProvider.singletonCImpl.appCoroutinesDispatchersProvider.get(),
            ErrorMessageProvider(
                switchingProvider.activityCImpl.singletonCImpl.resourcesProvider.get()
            ),
            switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl(),
            switchingProvider.singletonCImpl.loginProvider.get(),
            switchingProvider.singletonCImpl.preferenceStoreProvider.get(),
            switchingProvider.singletonCImpl.pageViewEventReporterHelperProvider.get(),
            switchingProvider.singletonCImpl.configProvider.get(),
            switchingProvider.singletonCImpl.uriLauncherProvider.get(),
            GetSlotDisplayVariantUseCaseImpl(
                switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl()
            )
        )
}
