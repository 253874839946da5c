package com.renmero.mobile.android.lib.quickadd.domain.model.exception

/**
 * Orders can not be found.
 */
object QuickCartCustomerOrdersNotFoundException : BulkQuickAddException()
