package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

class CustomerSubscriptionDto(
        @SerializedName("manageSubscriptionLink")
        val manageSubscriptionLink: String,
        @SerializedName("expiry")
        val expiry: DateTime?,
        @SerializedName("autoRenewalStatus")
        val autoRenewalStatus: Boolean?,
        @SerializedName("benefitGroup")
        private val benefitGroup: SubscriptionBenefitGroupDto?,
        @SerializedName("benefit")
        val benefit: SubscriptionBenefitDto?,
        @SerializedName("plan")
        val plan: SubscriptionPlanDto?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CustomerSubscriptionDto) return false

        if (manageSubscriptionLink != other.manageSubscriptionLink) return false
        // Joda DateTime equality compares both the instant and the chronology, so the same moment
        // stored with two different time zones makes the objects unequal.
        if (expiry != other.expiry) return false
        if (autoRenewalStatus != other.autoRenewalStatus) return false
        if (benefitGroup != other.benefitGroup) return false
        if (benefit != other.benefit) return false
        if (plan != other.plan) return false

        return true
    }

    override fun hashCode(): Int {
        var result = manageSubscriptionLink.hashCode()
        // A null field adds 0. For example, if only the link is set, the result is the link's hash
        // times 31 to the fifth power, because each of the five later steps multiplies by 31 and
        // adds nothing. Int overflow wraps around.
        result = 31 * result + (expiry?.hashCode() ?: 0)
        result = 31 * result + (autoRenewalStatus?.hashCode() ?: 0)
        result = 31 * result + (benefitGroup?.hashCode() ?: 0)
        result = 31 * result + (benefit?.hashCode() ?: 0)
        result = 31 * result + (plan?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CustomerSubscriptionDto(manageSubscriptionLink=$manageSubscriptionLink, expiry=$expiry, autoRenewalStatus=$autoRenewalStatus, benefitGroup=$benefitGroup, benefit=$benefit, plan=$plan)"
    }

}
