/*
 * Declares a Dagger subcomponent with an empty builder and a Scoped scope annotation retained at
 * runtime.
 */
package com.renmero.mobile.android.feature.webbrowser.di

import dagger.Subcomponent

import javax.inject.Scope

@Subcomponent
interface WebBrowserComponent {

    @Subcomponent.Builder
    interface Builder

    @Scope
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Scoped
}
