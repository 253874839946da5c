package com.renmero.mobile.android.lib.quickadd.domain.model.exception

/**
 * Any exception thrown during the BQA process, due to an error on the client side.
 */
object ExternalClientErrorException : BulkQuickAddException()
