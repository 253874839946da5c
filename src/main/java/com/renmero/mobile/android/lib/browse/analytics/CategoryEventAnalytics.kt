/*
 * An analytics class holding nothing but an empty companion object.
 */
package com.renmero.mobile.android.lib.browse.analytics

class CategoryEventAnalytics {

    companion object
}
