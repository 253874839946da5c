/*
 * Parameterless navigation request for the edit-order route. Its hand-written equals and hashCode
 * make every instance act as one value: equality is by type only, and hashCode hashes the class,
 * so equal instances always share a hash.
 */
package com.renmero.mobile.android.feature.norvolix.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

class NorvoLixToEditOrderNavigationParams : Navigator.Params {

    override val route: Navigator.Route = NorvoLixToEditOrderRoute

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Both fields are always null, so any two instances are equal
        return other is NorvoLixToEditOrderNavigationParams
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "NorvoLixToEditOrderNavigationParams(fromActivity=null, norvoLixState=null)"
    }
}
