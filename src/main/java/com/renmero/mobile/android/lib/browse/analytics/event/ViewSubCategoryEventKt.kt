/*
 * Names a Reporter specialised for subcategory impression events.
 */
package com.renmero.mobile.android.lib.browse.analytics.event

typealias ViewSubCategoryEventReporter = Reporter<ViewSubCategoryEvent>
