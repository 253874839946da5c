/*
 * Empty class with no members; Dagger may reuse its instances.
 */
package com.renmero.mobile.android.common

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Reusable

@Reusable
@StabilityInferred(parameters = 1)
class SingleErrorFactory
