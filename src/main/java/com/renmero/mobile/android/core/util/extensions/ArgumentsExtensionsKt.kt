/*
 * Inline reified wrappers that turn fragment argument builders for Parcelable and serializable
 * types into property delegates. The plain forms return read-write delegates through notNull or
 * nullable. The lazy forms return read-only delegates through lazyNotNull or lazyNullable. The
 * Nothing? receiver type limits each wrapper to builders with that first type argument.
 */
package com.renmero.mobile.android.core.util.extensions

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty

inline fun <reified T : Parcelable> KFragmentParcelableArg<Nothing?, T>.argument(): ReadWriteProperty<Fragment, T> =
    notNull()

inline fun <reified T : Parcelable> KFragmentParcelableArg<Nothing?, T?>.nullableArgument(): ReadWriteProperty<Fragment, T?> =
    nullable()

inline fun <reified T : Any> KFragmentSerializableArg<Nothing?, T>.argument(): ReadWriteProperty<Fragment, T> =
    notNull()

inline fun <reified T : Parcelable> KFragmentParcelableArg<Nothing?, T>.lazyArgument(): ReadOnlyProperty<Fragment, T> =
    lazyNotNull()

inline fun <reified T : Parcelable> KFragmentParcelableArg<Nothing?, T?>.lazyNullableArgument(): ReadOnlyProperty<Fragment, T?> =
    lazyNullable()

inline fun <reified T : Any> KFragmentSerializableArg<Nothing?, T>.lazyArgument(): ReadOnlyProperty<Fragment, T> =
    lazyNotNull()
