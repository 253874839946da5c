package com.renmero.mobile.android.lib.basket.domain.model

/**
 * Limits and checks are keyed by groupId and compared as Double values.
 */
interface RestrictionGroupRepository {
    fun saveRestrictions(restrictions: List<Restriction>)

    fun removeRestrictions(restrictions: List<Restriction>)

    fun setRestrictionLimit(groupId: String, limit: Double)

    fun getRestrictionLimit(groupId: String): Double

    fun isLimitExceeded(groupId: String, limit: Double): Boolean

    fun clearRestrictions()

    /**
     * Empty companion object gives callers a place to declare companion extension functions.
     */
    companion object
}
