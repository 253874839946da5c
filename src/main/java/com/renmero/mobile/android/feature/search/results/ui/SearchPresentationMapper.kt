/*
 * Mapper that keeps a Context, scoped as reusable by Dagger.
 */
package com.renmero.mobile.android.feature.search.results.ui

import android.content.Context
import dagger.Reusable

@Reusable
internal class SearchPresentationMapper(
    val context: Context,
) {
    companion object
}
