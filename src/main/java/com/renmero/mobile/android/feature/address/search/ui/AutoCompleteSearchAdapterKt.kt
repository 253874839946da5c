/*
 * Holds a shared empty string and the adapter's three row view-type ids.
 */
package com.renmero.mobile.android.feature.address.search.ui

const val EMPTY_STRING = ""

const val VIEW_TYPE_SEARCH_RESULT = 0

const val VIEW_TYPE_LOGO = 1

const val VIEW_TYPE_EMPTY = 2
