/*
 * Four private composables each render ProductLifeStyleIcons with the same lifeStyleIcons value,
 * so their output is identical; being private, only this file can call them.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composable

@Composable
private fun previewLifeStyleIcons1() {
    ProductLifeStyleIcons(lifeStyleIcons = lifeStyleIcons)
}

@Composable
private fun previewLifeStyleIcons2() {
    ProductLifeStyleIcons(lifeStyleIcons = lifeStyleIcons)
}

@Composable
private fun previewLifeStyleIcons3() {
    ProductLifeStyleIcons(lifeStyleIcons = lifeStyleIcons)
}

@Composable
private fun previewLifeStyleIcons4() {
    ProductLifeStyleIcons(lifeStyleIcons = lifeStyleIcons)
}
