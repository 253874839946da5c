/*
 * Declares a class with no members and only a no-argument constructor.
 */
package com.renmero.mobile.android.feature.browse.ui.promotionscontainer

class BrowsePromotionDestination
