/*
 * An unchecked exception that carries a message, declared open so it can be subclassed.
 */
package com.renmero.mobile.android.core.common.domain.model

import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
open class OfflineException(message: String) : RuntimeException(message)
