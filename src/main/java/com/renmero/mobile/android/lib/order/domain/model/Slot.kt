/*
 * Holds a slot's start, end and cutoff as Joda DateTime values, any of which may be null, built
 * through the assisted factory.
 */
package com.renmero.mobile.android.lib.order.domain.model

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.joda.time.DateTime

class Slot @AssistedInject constructor(
    @Assisted val startTime: DateTime?,
    @Assisted val endTime: DateTime?,
    @Assisted val cutoffTime: DateTime?
) {
    /**
     * create passes each time through to the constructor unchanged.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            startTime: DateTime?,
            endTime: DateTime?,
            cutoffTime: DateTime?
        ): Slot
    }
}
