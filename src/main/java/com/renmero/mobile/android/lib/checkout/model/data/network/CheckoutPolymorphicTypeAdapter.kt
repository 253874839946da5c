/*
 * Gson deserializer that chooses the concrete checkout result class from the JSON object's "type"
 * string. It then hands the same element back to the Gson context, which maps it onto that class.
 * The match is exact, and any value not listed fails the whole parse. The adapter holds no state,
 * so one shared instance can serve every call.
 */
package com.renmero.mobile.android.lib.checkout.model.data.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.CheckoutCompleteDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.CheckoutResultDto
import com.renmero.mobile.android.lib.checkout.data.CheckoutBraintreeDto
import com.renmero.mobile.android.lib.checkout.data.PspWeb3DSChallengeRequestedDto
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckoutPolymorphicTypeAdapter @Inject constructor() : JsonDeserializer<CheckoutResultDto> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): CheckoutResultDto {
        // The safe call turns a missing "type" key into null, and null falls through to the else
        // branch; asJsonObject throws if the element is not an object.
        return when (json.asJsonObject.get("type")?.asString) {
            "order-placed-response" -> {
                // The whole element, including its "type" field, is mapped onto the chosen class.
                context.deserialize(json, CheckoutCompleteDto::class.java)
            }
            "payment-session-response" -> {
                context.deserialize(json, CheckoutBraintreeDto::class.java)
            }
            "pspweb-required-response" -> {
                context.deserialize(json, PspWeb3DSChallengeRequestedDto::class.java)
            }
            else -> {
                // Matching is case-sensitive, so "Order-Placed-Response" or any unlisted value is
                // rejected here.
                throw JsonParseException("Couldn't parse the checkout response: 'type' key was not found or it contains unsupported value")
            }
        }
    }
}
