/*
 * Reports that the pharmacy badge has a resource only when the app's is_pharmacy boolean resource
 * is true and the badge action has a valid regulator link.
 */
package com.renmero.mobile.android.common.pharmacybadge

import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.common.resources.ResourceMapper
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeAction
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeResourceMapper

class PharmacyBadgeResourceMapperImpl(
    private val resourceMapper: ResourceMapper,
    private val pharmacyBadgeAction: PharmacyBadgeAction
) : PharmacyBadgeResourceMapper {

    /**
     * When the resource flag is false, the && short-circuits and isBadgeVisible is never called.
     */
    override fun hasBadgeResource(): Boolean = resourceMapper.context.resources.getBoolean(
        R.bool.is_pharmacy
    ) && pharmacyBadgeAction.isBadgeVisible()
}
