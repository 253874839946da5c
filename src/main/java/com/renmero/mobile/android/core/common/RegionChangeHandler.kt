/*
 * Callback contract for reacting to a new Region, with a notify flag passed in.
 */
package com.renmero.mobile.android.core.common

import com.renmero.mobile.android.core.common.domain.model.Region

interface RegionChangeHandler {
    fun handleRegionChange(
        region: Region,
        notify: Boolean,
    )
}
