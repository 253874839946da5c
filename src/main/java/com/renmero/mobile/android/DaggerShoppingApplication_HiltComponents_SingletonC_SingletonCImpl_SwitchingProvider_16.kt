/*
 * Builds a SingleUpcomingOrderMapper from two caller-supplied time functions, combined with the
 * application context, a date formatter and feature flags taken from the singleton component.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.feature.order.ui.mapper.SingleUpcomingOrderMapper
import dagger.internal.Preconditions
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import org.joda.time.DateTime

internal class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_16(
    val provider: DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : SingleUpcomingOrderMapper.Factory {
    /**
     * currentDate is typed with star projections, so this code forwards it without calling it.
     * currentTimestamp maps a String to a DateTime.
     */
    override fun create(
        currentDate: Function2<*, *, *>,
        currentTimestamp: Function1<String, DateTime>
    ): SingleUpcomingOrderMapper {
        // The context is read from the singleton component's applicationContextModule and passed
        // to Preconditions.c before the mapper is constructed.
        val context = provider.singletonCImpl.applicationContextModule.a
        Preconditions.c(context)
        return SingleUpcomingOrderMapper(
            context = context,
            dateAndTimePresentationFormatter = provider.singletonCImpl.dateAndTimePresentationFormatterProvider.get(),
            walkPageFeatureFlags = provider.singletonCImpl.isFeatureEnabledUseCaseImpl(),
            currentDate = currentDate,
            currentTimestamp = currentTimestamp
        )
    }
}
