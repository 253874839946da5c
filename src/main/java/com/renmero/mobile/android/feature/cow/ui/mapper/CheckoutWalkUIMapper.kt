package com.renmero.mobile.android.feature.cow.ui.mapper

import com.renmero.mobile.android.lib.cow.domain.model.CheckoutWalk
import com.renmero.mobile.android.lib.cow.ui.model.CheckoutWalkUI

class CheckoutWalkUIMapper() {

    /** The walk as loaded, with whether the continue button shows (the unpinned button flag). */
    operator fun invoke(checkoutWalk: CheckoutWalk, shouldShowContinueButton: Boolean) =
        CheckoutWalkUI(checkoutWalk, shouldShowContinueButton)
}
