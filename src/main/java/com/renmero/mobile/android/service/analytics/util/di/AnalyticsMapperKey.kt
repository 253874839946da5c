package com.renmero.mobile.android.service.analytics.util.di

import dagger.MapKey

/**
 * Analytics event DTO mapper
 *
 * We have to mark the mapper to put it in the map for Dagger to construct
 * the map binding properly.
 */
@MapKey
annotation class AnalyticsMapperKey
