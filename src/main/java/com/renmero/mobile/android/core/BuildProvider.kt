/*
 * Declares an empty class with no members, annotated with OpenForTesting.
 */
package com.renmero.mobile.android.core

import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
class BuildProvider
