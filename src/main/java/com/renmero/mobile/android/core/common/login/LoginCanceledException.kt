/*
 * Login failure subtype for cancellation; handlers catching LoginErrorException also catch it.
 */
package com.renmero.mobile.android.core.common.login

class LoginCanceledException : LoginErrorException()
