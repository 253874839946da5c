package com.renmero.mobile.android

import androidx.fragment.app.Fragment
import app.delivery.util.DeliveryUtils
import app.di.AppComponent

/** The component that injects this fragment from the app's graph; the fragment must be attached. */
fun Fragment.fragmentComponent(): AppComponent.FragmentComponentImpl =
    DeliveryUtils.getFragmentComponent(this) as AppComponent.FragmentComponentImpl
