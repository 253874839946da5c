package com.renmero.mobile.android.lib.quickadd.domain.model.exception

/**
 * A single order can not be found.
 */
object OrderDoesNotExistException : QuickCartException()
