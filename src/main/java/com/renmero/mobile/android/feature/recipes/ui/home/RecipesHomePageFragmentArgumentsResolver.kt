package com.renmero.mobile.android.feature.recipes.ui.home

class RecipesHomePageFragmentArgumentsResolver(
) {

}
