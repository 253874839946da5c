package com.renmero.mobile.android.feature.recipes.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

/**
 * Navigation route from ShopForIngredients screen to PromotionActivity
 */
object ShopForIngredientsToPromotionNavigatorRoute : Navigator.Route
