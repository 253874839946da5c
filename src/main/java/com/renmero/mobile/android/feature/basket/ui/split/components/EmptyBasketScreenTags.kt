/*
 * Declares an empty class with no members, properties or values.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

class EmptyBasketScreenTags
