/*
 * Runs each injected ServiceLoader in the set's iteration order; one that throws stops those after
 * it.
 */
package com.renmero.mobile.android.feature.storeselector.domain.serviceloader

import com.google.common.collect.ImmutableSet
import com.renmero.mobile.android.core.util.serviceloader.ServiceLoader

class ChangeStoreServiceLoader(
  private val serviceLoaders: ImmutableSet<@JvmSuppressWildcards ServiceLoader>
) {
  suspend fun load() {
    serviceLoaders.forEach { it.load() }
  }
}
