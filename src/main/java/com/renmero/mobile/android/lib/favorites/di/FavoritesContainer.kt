/*
 * Favorites container contract that exposes an ID and a page view source, plus a setter for a
 * nullable page view ID.
 */
package com.renmero.mobile.android.lib.favorites.di

import com.renmero.mobile.android.service.analytics.events.PageViewEvent

import java.util.UUID

interface FavoritesContainer {

    fun setPageViewId(id: UUID?)

    val pageViewSource: PageViewEvent.Source

    val containerId: UUID
}
