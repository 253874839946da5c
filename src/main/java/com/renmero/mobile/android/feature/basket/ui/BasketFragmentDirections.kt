/*
 * Declares no navigation actions; the private constructor and empty companion expose nothing to
 * call.
 */
package com.renmero.mobile.android.feature.basket.ui

public class BasketFragmentDirections private constructor() {
  public companion object
}
