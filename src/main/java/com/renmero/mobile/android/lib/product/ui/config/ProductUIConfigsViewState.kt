package com.renmero.mobile.android.lib.product.ui.config

/**
 * Marker interface for view states related to [ProductUIConfigs].
 *
 * @see ProductUIConfigsObserver for reactive configuration observation
 */
public interface ProductUIConfigsViewState
