package com.renmero.mobile.android.lib.quickadd.domain.model.exception

/**
 * Any exception thrown during the BQA process.
 */
sealed class BulkQuickAddException : Exception()
