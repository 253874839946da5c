package com.renmero.mobile.android.service.push.internal

/**
 * Declares no members, so it offers no behaviour.
 */
internal class IntentProvider
