/*
 * Creates an UpdateViewModel from an available update status plus the Config read from
 * singletonCImpl.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.feature.appupdates.ui.UpdateViewModel
import com.renmero.mobile.android.feature.appupdates.usecase.UpdateStatus
import com.renmero.mobile.android.lib.config.model.Config

internal class UpdateViewModelFactory(
  public val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider,
) : UpdateViewModel.Factory {
  /**
   * Only an UpdateStatus.Available value is accepted, so callers must hold that type before
   * creating the view model.
   */
  override fun create(status: UpdateStatus.Available): UpdateViewModel = UpdateViewModel(
      status,
      switchingProvider.singletonCImpl.configProvider.get() as Config,
    )
}
