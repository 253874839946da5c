package com.renmero.mobile.android.core.common.analytics

import androidx.compose.runtime.internal.StabilityInferred
import java.util.UUID

/**
 * The implementation is not thread-safe. Only the first pageViewId set is kept.
 */
@StabilityInferred(parameters = 0)
internal class ParentPageViewIdHolderImpl : ParentPageViewIdHolder {
    private var parentPageViewId: UUID? = null

    override fun getParentPageViewId() = parentPageViewId

    override fun setParentPageViewId(pageViewId: UUID?) {
        // Setting null while empty leaves it empty, so a later non-null id can still be stored.
        if (parentPageViewId == null) {
            parentPageViewId = pageViewId
        }
    }
}
