package com.renmero.mobile.android.lib.quickadd.domain.model.exception

/**
 * Any exception thrown when the order is in edit mode.
 */
object OrderInEditModeException : QuickCartException()
