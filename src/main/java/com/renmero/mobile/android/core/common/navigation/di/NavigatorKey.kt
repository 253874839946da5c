/*
 * A runtime-retained Dagger map-key annotation with no members, for keying map bindings.
 */
package com.renmero.mobile.android.core.common.navigation.di

import dagger.MapKey

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class NavigatorKey
