/*
 * Throwable subclass with no message or cause, known only by its type.
 */
package com.renmero.mobile.android.lib.checkout.model.data.network

class CheckoutGroupNotSetException : Throwable()
