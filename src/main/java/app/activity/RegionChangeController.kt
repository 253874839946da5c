/*
 * Reacts to region changes emitted by the basket presenter: a new region id is stored in the
 * session, reported to Firebase Analytics as user properties, and announced on a message screen
 * unless the emission asks for silence. The subscription starts as soon as an instance is
 * constructed.
 */
package app.activity

import android.content.Context
import android.content.Intent
import app.preference.store.SessionStore
import app.analytics.firebase.FirebaseAnalyticsBridge
import app.basket.presenter.BasketPresenter2
import app.network.CollectionUtils
import com.renmero.mobile.android.common.activity.RegionChangeMessageActivity
import com.renmero.mobile.android.common.domain.model.Region
import io.reactivex.disposables.CompositeDisposable

open class RegionChangeController(
    private val preferenceStore: SessionStore,
    private val firebaseAnalyticsBridge: FirebaseAnalyticsBridge,
    private val context: Context,
    basketManager: BasketPresenter2,
) {
    /**
     * The regionSubject subscription is made inside this initializer, so region events are handled
     * from construction on. The subscription is handed with the composite to
     * CollectionUtils.addDisposable.
     */
    private val disposables = CompositeDisposable().also {
        val disposable = basketManager.regionSubject
            .subscribe { (region, suppressMessage) -> onRegionChanged(region, suppressMessage) }

        CollectionUtils.addDisposable(it, disposable)
    }

    open fun onRegionChanged(region: Region?, suppressMessage: Boolean) {
        val newRegionId = region?.regionId
        // All three checks must pass, so a null region, a null id or a repeat of the stored id
        // does nothing. Because the id is stored first, a second emission with the same id is
        // ignored. For example, with stored id A, an emission for A is dropped, while one for B
        // stores B and continues.
        if (region != null && newRegionId != null && newRegionId != preferenceStore.getRegionId()) {
            preferenceStore.setRegionId(newRegionId)

            with(firebaseAnalyticsBridge) {
                val retailerRegionId = region.retailerRegionId
                val retailerRegionName = region.retailerRegionName
                // The user properties are set only when both retailer fields are present, and not
                // at all when firebaseAnalytics is null.
                if (retailerRegionId != null && retailerRegionName != null) {
                    firebaseAnalytics?.setUserProperty("retailer_region_id", retailerRegionId)
                    firebaseAnalytics?.setUserProperty("retailer_region_name", retailerRegionName)
                }
            }

            if (!suppressMessage) {
                Intent(context, RegionChangeMessageActivity::class.java).apply {
                    // Android requires this flag when an activity is started from a non-Activity
                    // context such as the application context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(this)
                }
            }
        }
    }
}
