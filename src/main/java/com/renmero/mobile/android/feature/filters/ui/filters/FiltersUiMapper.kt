/*
 * An empty class with no members; FopFilteringViewModel takes one as a constructor parameter.
 */
package com.renmero.mobile.android.feature.filters.ui.filters

class FiltersUiMapper
