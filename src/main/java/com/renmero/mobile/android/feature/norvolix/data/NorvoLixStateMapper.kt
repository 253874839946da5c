/*
 * Declares the internal NorvoLixStateMapper class, which has no members.
 */
package com.renmero.mobile.android.feature.norvolix.data

internal class NorvoLixStateMapper
