/*
 * Gson model carrying a receipt URL read from the "url" field.
 */
package app.download.receipt.dto

import com.google.gson.annotations.SerializedName

class ReceiptUrlDto {
    @SerializedName("url")
    val url: String? = null
}
