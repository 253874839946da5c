/*
 * Keeps a global running total for each restriction group id and tests those totals against a
 * limit of 100.
 */
package app.basket.presenter

/**
 * 保存每个限制层级 id 及其已累计的值
 */
object RestrictionLimits {

    @JvmField
    val restrictionGroups = mutableMapOf<String, Double>()

    /**
     * 获取给定限制层级当前的累计值，id 为空或未记录时返回 0
     */
    @JvmStatic
    fun getRestrictionValue(restrictionGroupId: String?): Double {
        if (restrictionGroupId == null) {
            return 0.0
        }
        return restrictionGroups[restrictionGroupId] ?: 0.0
    }

    /**
     * 检查给定层级的累计值加上给定值（取整后）是否会超过 100
     */
    @JvmStatic
    fun exceedsLimit(restrictionGroupId: String, value: Double): Boolean {
        // Example: 60.5 + 40.0 = 100.5, which truncates to 100 and so does not exceed.
        return (getRestrictionValue(restrictionGroupId) + value).toInt() > 100
    }

    /**
     * 将给定值累加到给定限制层级上；累计值为负时保持不变
     */
    @JvmStatic
    fun addToRestriction(restrictionGroupId: String, value: Double) {
        val current = restrictionGroups[restrictionGroupId] ?: 0.0
        // Adding a negative value can push a total below zero, and later additions are then
        // ignored: 5.0 followed by -10.0 leaves -5.0 for good.
        restrictionGroups[restrictionGroupId] = if (current < 0) current else current + value
    }

}
