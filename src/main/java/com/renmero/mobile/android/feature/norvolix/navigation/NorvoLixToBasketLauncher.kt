/*
 * Contract for opening the basket from a Context, with a NorvoLixState as payload.
 */
package com.renmero.mobile.android.feature.norvolix.navigation

import android.content.Context
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixState

interface NorvoLixToBasketLauncher {

    fun launch(context: Context, norvoLixPayload: NorvoLixState)
}
