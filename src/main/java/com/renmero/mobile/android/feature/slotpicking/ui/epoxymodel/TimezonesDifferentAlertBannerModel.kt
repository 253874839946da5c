/*
 * Shows a static banner layout with no attributes, and neither the model nor its holder binds any
 * data.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.renmero.mobile.android.feature.slotpicking.R

@EpoxyModelClass
abstract class TimezonesDifferentAlertBannerModel : EpoxyModelWithHolder<TimezonesDifferentAlertBannerModel.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.item_time_zones_different_alert_banner

    inner class Holder : EpoxyHolder() {

        override fun bindView(itemView: View) = Unit
    }
}
