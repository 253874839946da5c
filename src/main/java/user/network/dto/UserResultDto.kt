/*
 * Gson-mapped reply of the current-user request; retailerCustomerId and norvoLixAvailable are
 * nullable, so an omitted field reads as null.
 */
package user.network.dto

import com.google.gson.annotations.SerializedName

data class UserResultDto(
      @SerializedName("firstName") val firstName: String,
      @SerializedName("username") val username: String,
      @SerializedName("retailerCustomerId") val retailerCustomerId: String? = null,
      @SerializedName("norvoLixAvailable") val norvoLixAvailable: Boolean? = null
)
