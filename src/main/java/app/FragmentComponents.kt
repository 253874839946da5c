@file:JvmName("FragmentComponents")

package app

import androidx.fragment.app.Fragment
import app.delivery.util.DeliveryUtils
import app.di.AppComponent
import app.di.TaggedInterface

/** The component of an attached fragment, as DeliveryUtils.getFragmentComponent makes it. */
fun getFragmentComponent(fragment: Fragment): TaggedInterface =
    DeliveryUtils.getFragmentComponent(fragment)

/** The component that injects this fragment; the fragment must be attached. */
@JvmName("fragmentComponentOf")
fun Fragment.getFragmentComponent(): AppComponent.FragmentComponentImpl =
    DeliveryUtils.getFragmentComponent(this) as AppComponent.FragmentComponentImpl
