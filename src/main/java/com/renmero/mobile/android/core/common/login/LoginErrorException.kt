package com.renmero.mobile.android.core.common.login

/**
 * Covers different situations in which login can fail.
 */
open class LoginErrorException : Exception()
