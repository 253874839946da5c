/*
 * Supplies a PendingIntent that opens the regular basket screen with showMinimumNotMet set. The
 * basket intent itself comes from the injected BasketIntentProvider, built with the stored
 * context.
 */
package com.renmero.mobile.android.common.navigation

import android.app.PendingIntent
import android.content.Context
import com.renmero.mobile.android.core.common.navigation.NavigationIntentProvider
import com.renmero.mobile.android.feature.basket.navigation.BasketIntentProvider
import com.renmero.mobile.android.feature.basket.navigation.BasketScreenArgs

class NavigationIntentProviderImpl(
    private val context: Context,
    private val basketIntentProvider: BasketIntentProvider
) : NavigationIntentProvider {

    override fun createPendingIntent(): PendingIntent {
        val args = BasketScreenArgs.Regular(showMinimumNotMet = true)
        val intent = basketIntentProvider.createBasketIntent(context, args)
        // Request code 190 with FLAG_UPDATE_CURRENT makes a later call reuse a matching
        // PendingIntent and replace its extras, and FLAG_IMMUTABLE stops receivers from altering
        // the intent.
        return PendingIntent.getActivity(
            context,
            190,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
