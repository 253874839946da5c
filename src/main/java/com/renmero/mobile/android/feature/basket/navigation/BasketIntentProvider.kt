package com.renmero.mobile.android.feature.basket.navigation

import android.content.Context
import android.content.Intent
import com.renmero.mobile.android.feature.main.ui.MainActivity

class BasketIntentProvider {
    fun createBasketIntent(context: Context, args: BasketScreenArgs): Intent {
        // The extra keys are read by MainActivity; argIsNorvoLix is true only when args is
        // BasketScreenArgs.NorvoLix.
        return Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("argIsBasketNavigation", true)
            .putExtra("argIsNorvoLix", args is BasketScreenArgs.NorvoLix)
            .putExtra("argNavArgs", args)
    }
}
