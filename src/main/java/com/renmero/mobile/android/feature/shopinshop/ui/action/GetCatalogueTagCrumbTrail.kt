/*
 * Declares a callable contract whose invoke returns a String with no arguments.
 */
package com.renmero.mobile.android.feature.shopinshop.ui.action

interface GetCatalogueTagCrumbTrail {
    operator fun invoke(): String
}
