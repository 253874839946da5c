package com.renmero.mobile.android.feature.storeselector.domain.serviceloader

import com.renmero.mobile.android.core.util.serviceloader.ServiceLoader
import com.renmero.mobile.android.lib.config.data.ConfigRepo

/**
 * Refreshes the config when the store id changes.
 */
class ReloadConfigServiceLoader(private val configRepo: ConfigRepo) : ServiceLoader {
  override fun load() {
    configRepo.refresh()
  }
}
