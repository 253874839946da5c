package com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper

class BulkQuickAddErrorResponseMapper {
    /**
     * The bulk quick add has no backend error codes of its own, so a failure is passed on as it
     * is.
     */
    fun mapException(exception: Exception): Exception = exception
}
