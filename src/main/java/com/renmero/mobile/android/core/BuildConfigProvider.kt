/*
 * Interface with two string properties, buildVariant and subBrand, for implementers to supply.
 */
package com.renmero.mobile.android.core

interface BuildConfigProvider {
    val buildVariant: String
    val subBrand: String
}
