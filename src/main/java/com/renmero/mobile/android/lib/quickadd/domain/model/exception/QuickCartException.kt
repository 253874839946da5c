package com.renmero.mobile.android.lib.quickadd.domain.model.exception

/**
 * Any exception thrown during the QuickCart process.
 */
sealed class QuickCartException : Exception()
