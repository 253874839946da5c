/*
 * Declares CounterTestTags, an empty object with no members.
 */
package com.renmero.mobile.android.core.ui

object CounterTestTags
