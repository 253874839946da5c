/*
 * Pairs a query string with a SearchSource, giving data-class equality and copy.
 */
package app.di.context

import com.renmero.mobile.android.feature.search.SearchSource

data class Parameters(val query: String, val source: SearchSource)
