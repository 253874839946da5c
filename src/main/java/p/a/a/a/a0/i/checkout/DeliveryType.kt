/*
 * Maps each delivery type to its string code.
 */
package p.a.a.a.a0.i.checkout

enum class DeliveryType(val value: String) {
    CLICK_AND_COLLECT("C_N_C"), HOME_DELIVERY("BRANDED_VAN");

    companion object {

        /**
         * Reverse lookup by code; null or any unknown code gives null instead of throwing.
         */
        fun fromValue(value: String?): DeliveryType? {
            return when (value) {
                "BRANDED_VAN" -> HOME_DELIVERY
                "C_N_C" -> CLICK_AND_COLLECT
                else -> null
            }
        }
    }
}
