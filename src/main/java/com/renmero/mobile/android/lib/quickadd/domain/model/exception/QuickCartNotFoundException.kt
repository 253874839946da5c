package com.renmero.mobile.android.lib.quickadd.domain.model.exception

/**
 * QuickCart can not be found.
 */
object QuickCartNotFoundException : BulkQuickAddException()
