/*
 * Implements NorvoLixLoadingViewModel.Factory by building the view model from the switching
 * provider's components plus the session UUID the caller passes in. Two use cases are constructed
 * inside each call around the NorvoLix repository, while the schedulers and the repository itself
 * are read from provider fields.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.norvolix.data.NorvoLixRepository
import com.renmero.mobile.android.feature.norvolix.domain.usecase.AddNorvoLixItemsUseCase
import com.renmero.mobile.android.feature.norvolix.domain.usecase.ObserveNorvoLixItemsUseCase
import com.renmero.mobile.android.feature.norvolix.ui.NorvoLixLoadingViewModel
import java.util.UUID

/**
 * Builds NorvoLixLoadingViewModel for a session chosen by the caller. Every create call returns
 * a new instance.
 */
internal class DaggerShoppingApplication_HiltComponents_SingletonC_ActivityCImpl_SwitchingProvider_20(val switchingProvider: ActivityCImpl.SwitchingProvider) : NorvoLixLoadingViewModel.Factory {
    /**
     * sessionUuid is not checked or transformed here; it is passed through unchanged as the last
     * constructor argument.
     */
    override fun create(sessionUuid: UUID): NorvoLixLoadingViewModel {
        // The repository provider is queried twice, once for each use case. The feature-flag
        // helper comes from a method call rather than a provider field. Each `as` cast throws
        // ClassCastException if a provider yields another type.
        return NorvoLixLoadingViewModel(switchingProvider.singletonCImpl.appSchedulersProvider.get() as AppSchedulers,
                ObserveNorvoLixItemsUseCase(switchingProvider.activityCImpl.singletonCImpl.norvoLixRepositoryProvider.get() as NorvoLixRepository),
                AddNorvoLixItemsUseCase(switchingProvider.activityCImpl.singletonCImpl.norvoLixRepositoryProvider.get() as NorvoLixRepository,
                switchingProvider.activityCImpl.singletonCImpl.isFeatureEnabledUseCaseImpl()),
                sessionUuid)
    }
}
