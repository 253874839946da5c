package com.renmero.mobile.android.core.common.analytics

import java.util.UUID

/**
 * interface responsible for holding pageViewId of the initiator.
 */
interface ParentPageViewIdHolder {
    /**
     * fetches initiator's pageViewId.
     */
    fun getParentPageViewId(): UUID?

    /**
     * stores the initiator's pageViewId.
     */
    fun setParentPageViewId(pageViewId: UUID?)
}
