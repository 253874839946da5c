/*
 * Applies a region only when it differs from the one in the preference store. In that case it
 * saves the id, sets two analytics user properties and reloads the communications block. It then
 * either opens the region change message screen or syncs feature flags with the server. The stored
 * id is the only state read, so repeating a call with the same region does nothing after the
 * first.
 */
package com.renmero.mobile.android.common

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.common.activity.RegionChangeMessageActivity
import com.renmero.mobile.android.core.common.RegionChangeHandler
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.model.Region
import com.renmero.mobile.android.core.featureflags.domain.usecase.syncfeatureswithserver.SyncFeaturesWithServerUseCase
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.communicationsblock.domain.usecase.LoadCommunicationsBlockUseCase
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsBridge

@OpenForTesting
@StabilityInferred(parameters = 0)
open class RegionChangeHandlerImpl(
    private val preferenceStore: PreferenceStore,
    private val firebaseAnalyticsBridge: FirebaseAnalyticsBridge,
    private val loadCommunicationsBlock: LoadCommunicationsBlockUseCase,
    private val context: Context,
    private val syncFeaturesWithServer: SyncFeaturesWithServerUseCase,
) : RegionChangeHandler {

    final override fun handleRegionChange(region: Region, syncFeatures: Boolean) {
        // A region with a null regionId does nothing.
        if (region.regionId == null) return

        // Comparing with the stored id skips repeats: with 5 stored, region 5 returns at once,
        // while region 7 runs the steps below once and stores 7.
        if (region.regionId != preferenceStore.regionId) {
            preferenceStore.regionId = region.regionId
            with(firebaseAnalyticsBridge.firebaseAnalytics) {
                setUserProperty("retailer_region_id", region.retailerRegionId)
                setUserProperty("retailer_region_name", region.retailerRegionName)
            }
            loadCommunicationsBlock.load()
            // syncFeatures picks one path: false shows the message screen, true runs the feature
            // sync instead.
            if (!syncFeatures) {
                // The context may not be an activity, so the screen starts in a new task.
                context.startActivity(
                    Intent(context, RegionChangeMessageActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } else {
                // Success and error callbacks are empty, so the call runs only for its side
                // effect. Passing an error callback keeps a failed sync from reaching RxJava's
                // global error handler.
                syncFeaturesWithServer().subscribe({}, {})
            }
        }
    }
}
