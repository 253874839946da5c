/*
 * Contract for showing a dialog that lists unavailable cart items.
 */
package com.renmero.mobile.android.feature.basket.navigation

import androidx.fragment.app.FragmentManager
import com.renmero.mobile.core.basket.domain.model.CartUnavailableItem

interface ShowUnavailableItemsDialog {
    fun show(fragmentManager: FragmentManager, unavailableItems: List<CartUnavailableItem>)

    /**
     * Empty, but it lets extension functions be declared on the companion.
     */
    companion object
}
