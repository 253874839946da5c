package com.renmero.mobile.android.service.analytics

/**
 * The user's analytics consent as the manager holds it.
 */
class ConsentContainer(val isFullyConsented: Boolean)
