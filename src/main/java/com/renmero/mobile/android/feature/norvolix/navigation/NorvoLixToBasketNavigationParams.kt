package com.renmero.mobile.android.feature.norvolix.navigation

import android.content.Context
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixState

data class NorvoLixToBasketNavigationParams(
    val context: Context,
    val norvoLixState: NorvoLixState,
) : Navigator.Params {

    /**
     * Every instance targets NorvoLixToBasketRoute, whatever context or state it carries.
     */
    override val route: Navigator.Route = NorvoLixToBasketRoute
}
