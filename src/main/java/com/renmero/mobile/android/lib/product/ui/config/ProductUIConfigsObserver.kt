package com.renmero.mobile.android.lib.product.ui.config

/**
 * Marker interface for classes that observe [ProductUIConfigs] changes.
 *
 * @see ProductUIConfigsObserverDelegate for the implementation details
 */
public interface ProductUIConfigsObserver
