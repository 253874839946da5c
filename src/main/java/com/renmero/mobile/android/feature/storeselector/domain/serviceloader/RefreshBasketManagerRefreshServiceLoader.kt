/*
 * A ServiceLoader that acts only when the preference store reports that a basket refresh is
 * required; it then empties the basket before setting its loading state to true, and otherwise
 * leaves it untouched.
 */
package com.renmero.mobile.android.feature.storeselector.domain.serviceloader

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.util.serviceloader.ServiceLoader
import com.renmero.mobile.core.basket.data.BasketManager

class RefreshBasketManagerRefreshServiceLoader(
  private val prefs: PreferenceStore,
  private val basketManager: BasketManager
) : ServiceLoader {
  override fun load() {
    if (!prefs.isBasketRefreshRequired()) {
      return
    }
    basketManager.clearBasket()
    basketManager.setLoadingState(true)
  }
}
