package com.renmero.mobile.android.lib.config.model

import com.renmero.mobile.android.core.common.domain.model.address.LatLong
import com.renmero.mobile.android.core.common.domain.model.address.MapPosition
import com.renmero.mobile.android.lib.config.data.ConfigMapper
import com.renmero.mobile.android.lib.config.schema.ConfigurationKey
import org.joda.time.LocalTime
import timber.log.Timber

/**
 * Typed read-only view over ConfigMapper.repository; every getter converts the stored string on
 * each call and never throws on a malformed stored value.
 */
class ConfigImpl(
    @JvmField val configMapper: ConfigMapper,
) : Config {

    /**
     * Reads the raw value stored for [key] and converts it to [T].
     * Falls back to the key's default value when nothing is stored or the conversion fails.
     */
    private inline fun <reified T> readValue(key: ConfigurationKey): Any? {
        // Each property access calls the repository again; nothing is cached in this class, so a
        // changed stored value shows on the next read.
        val value = configMapper.repository.getString(key)
        // Typed as Any? because the default is not tied to T, which is why callers cast the result
        // to Number before converting.
        var result: Any? = key.defaultValue
        // An empty stored string counts as missing, so the key's default is returned rather than
        // an empty value.
        if (value != null && value.isNotEmpty()) {
            try {
                // An unsupported T throws inside the try, so it is logged and the default is
                // returned like any other conversion failure.
                result = when (T::class) {
                    String::class -> value
                    // A value outside the Int range, such as "3000000000", throws
                    // NumberFormatException and falls back to the default.
                    Int::class -> value.toInt()
                    Long::class -> value.toLong()
                    // toBoolean never throws: "TRUE" or "true" gives true, and any other text,
                    // such as "yes" or "1", gives false without falling back to the default.
                    Boolean::class -> value.toBoolean()
                    Double::class -> value.toDouble()
                    LocalTime::class -> ConfigMapper.parseLocalTime(value)
                    else -> throw IllegalArgumentException("Unsupported type.")
                }
            } catch (e: Exception) {
                // The raw stored value goes into the log, and the read still succeeds with the
                // default.
                Timber.Forest.c("Error getting config value '$value' as '${T::class}': ${e.message}")
            }
        }
        return result
    }

    /**
     * False both when nothing is stored and the default is null or empty, and when the stored
     * value is empty and the default is null or empty.
     */
    override val hasStringC: Boolean
        get() = !stringC.isNullOrEmpty()

    override val stringB: String?
        get() = readValue<String>(ConfigurationKey.STRING_B) as String?

    override val stringC: String?
        get() = readValue<String>(ConfigurationKey.STRING_C) as String?

    override val booleanD: Boolean
        get() = readValue<Boolean>(ConfigurationKey.BOOLEAN_D) as Boolean

    /**
     * The default must be a non-null Number, because a missing or invalid stored value leaves only
     * the default for this cast.
     */
    override val intE: Int
        get() = (readValue<Int>(ConfigurationKey.INT_E) as Number).toInt()

    override val stringF: String?
        get() = readValue<String>(ConfigurationKey.STRING_F) as String?

    override val intG: Int
        get() = (readValue<Int>(ConfigurationKey.INT_G) as Number).toInt()

    override val stringH: String?
        get() = readValue<String>(ConfigurationKey.STRING_H) as String?

    override val doubleI: Double?
        get() = readValue<Double>(ConfigurationKey.DOUBLE_I) as Double?

    override val intJ: Int
        get() = (readValue<Int>(ConfigurationKey.INT_J) as Number).toInt()

    override val stringK: String?
        get() = readValue<String>(ConfigurationKey.STRING_K) as String?

    override val stringL: String?
        get() = readValue<String>(ConfigurationKey.STRING_L) as String?

    override val booleanM: Boolean
        get() = readValue<Boolean>(ConfigurationKey.BOOLEAN_M) as Boolean

    /**
     * A stored time that ConfigMapper.parseLocalTime cannot parse yields the default, which may be
     * null.
     */
    override val localTimeN: LocalTime?
        get() = readValue<LocalTime>(ConfigurationKey.LOCAL_TIME_N) as LocalTime?

    override val stringO: String?
        get() = readValue<String>(ConfigurationKey.STRING_O) as String?

    override val stringP: String?
        get() = readValue<String>(ConfigurationKey.STRING_P) as String?

    override val stringQ: String?
        get() = readValue<String>(ConfigurationKey.STRING_Q) as String?

    override val longR: Long
        get() = (readValue<Long>(ConfigurationKey.LONG_R) as Number).toLong()

    override val stringS: String?
        get() = readValue<String>(ConfigurationKey.STRING_S) as String?

    override val intT: Int
        get() = (readValue<Int>(ConfigurationKey.INT_T) as Number).toInt()

    override val stringU: String?
        get() = readValue<String>(ConfigurationKey.STRING_U) as String?

    override val intV: Int
        get() = (readValue<Int>(ConfigurationKey.INT_V) as Number).toInt()

    override val stringW: String?
        get() = readValue<String>(ConfigurationKey.STRING_W) as String?

    override val stringX: String?
        get() = readValue<String>(ConfigurationKey.STRING_X) as String?

    override val stringY: String?
        get() = readValue<String>(ConfigurationKey.STRING_Y) as String?

    override val stringZ: String?
        get() = readValue<String>(ConfigurationKey.STRING_Z) as String?

    override val intA: Int
        get() = (readValue<Int>(ConfigurationKey.INT_A) as Number).toInt()

    override val intA0: Int
        get() = (readValue<Int>(ConfigurationKey.INT_A0) as Number).toInt()

    override val longB: Long
        get() = (readValue<Long>(ConfigurationKey.LONG_B) as Number).toLong()

    // Comma separated list
    override val listB0: List<String>
        get() = (readValue<String>(ConfigurationKey.LIST_B0) as CharSequence).split(",")

    override val stringC0: String?
        get() = readValue<String>(ConfigurationKey.STRING_C0) as String?

    override val stringC1: String?
        get() = readValue<String>(ConfigurationKey.STRING_C1) as String?

    override val intD: Int
        get() = (readValue<Int>(ConfigurationKey.INT_D) as Number).toInt()

    override val longD0: Long
        get() = (readValue<Long>(ConfigurationKey.LONG_D0) as Number).toLong()

    override val stringE: String?
        get() = readValue<String>(ConfigurationKey.STRING_E) as String?

    override val stringE0: String?
        get() = readValue<String>(ConfigurationKey.STRING_E0) as String?

    override val stringF0: String?
        get() = readValue<String>(ConfigurationKey.STRING_F0) as String?

    override val integerF0: Int?
        get() = readValue<Int>(ConfigurationKey.INTEGER_F0) as Int?

    override val stringG: String?
        get() = readValue<String>(ConfigurationKey.STRING_G) as String?

    override val stringG0: String?
        get() = readValue<String>(ConfigurationKey.STRING_G0) as String?

    override val stringH0: String?
        get() = readValue<String>(ConfigurationKey.STRING_H0) as String?

    override val stringH1: String?
        get() = readValue<String>(ConfigurationKey.STRING_H1) as String?

    override val mapPosition: MapPosition
        get() {
            // The centre is set only when both coordinates resolve to non-null values; one missing
            // coordinate drops the whole centre.
            val latitude = readValue<Double>(ConfigurationKey.MAP_LATITUDE) as Double?
            val longitude = readValue<Double>(ConfigurationKey.MAP_LONGITUDE) as Double?
            val center = if (latitude != null && longitude != null) LatLong(latitude, longitude) else null
            // The zoom comes from doubleI and may be null independently of the centre.
            return MapPosition(center, doubleI)
        }

    override val intI0: Int
        get() = (readValue<Int>(ConfigurationKey.INT_I0) as Number).toInt()

    /**
     * Nullable, so the default may be null, but a non-null default must already be an Int or this
     * cast fails.
     */
    override val integerJ: Int?
        get() = readValue<Int>(ConfigurationKey.INTEGER_J) as Int?

    override val intJ0: Int
        get() = (readValue<Int>(ConfigurationKey.INT_J0) as Number).toInt()

    override val stringK0: String?
        get() = readValue<String>(ConfigurationKey.STRING_K0) as String?

    override val stringK1: String?
        get() = readValue<String>(ConfigurationKey.STRING_K1) as String?

    override val stringL0: String?
        get() = readValue<String>(ConfigurationKey.STRING_L0) as String?

    override val stringL1: String?
        get() = readValue<String>(ConfigurationKey.STRING_L1) as String?

    override val intM: Int
        get() = (readValue<Int>(ConfigurationKey.INT_M) as Number).toInt()

    override val hasStringY: Boolean
        get() = !stringY.isNullOrEmpty()

    override val hasStringZ: Boolean
        get() = !stringZ.isNullOrEmpty()

    override val stringN0: String?
        get() = readValue<String>(ConfigurationKey.STRING_N0) as String?

    override val stringO0: String?
        get() = readValue<String>(ConfigurationKey.STRING_O0) as String?

    override val localTimeO0: LocalTime?
        get() = readValue<LocalTime>(ConfigurationKey.LOCAL_TIME_O0) as LocalTime?

    override val intP: Int
        get() = (readValue<Int>(ConfigurationKey.INT_P) as Number).toInt()

    override val intP0: Int
        get() = (readValue<Int>(ConfigurationKey.INT_P0) as Number).toInt()

    override val stringQ0: String?
        get() = readValue<String>(ConfigurationKey.STRING_Q0) as String?

    override val intQ0: Int
        get() = (readValue<Int>(ConfigurationKey.INT_Q0) as Number).toInt()

    override val stringR: String?
        get() = readValue<String>(ConfigurationKey.STRING_R) as String?

    override val longR0: Long
        get() = (readValue<Long>(ConfigurationKey.LONG_R0) as Number).toLong()

    override val integerS: Int?
        get() = readValue<Int>(ConfigurationKey.INTEGER_S) as Int?

    override val stringS0: String?
        get() = readValue<String>(ConfigurationKey.STRING_S0) as String?

    override val stringT: String?
        get() = readValue<String>(ConfigurationKey.STRING_T) as String?

    override val stringT0: String?
        get() = readValue<String>(ConfigurationKey.STRING_T0) as String?

    override val stringU0: String?
        get() = readValue<String>(ConfigurationKey.STRING_U0) as String?

    override val longU0: Long
        get() = (readValue<Long>(ConfigurationKey.LONG_U0) as Number).toLong()

    override val stringV: String?
        get() = readValue<String>(ConfigurationKey.STRING_V) as String?

    override val intV0: Int
        get() = (readValue<Int>(ConfigurationKey.INT_V0) as Number).toInt()

    override val integerW: Int?
        get() = readValue<Int>(ConfigurationKey.INTEGER_W) as Int?

    override val stringX0: String?
        get() = readValue<String>(ConfigurationKey.STRING_X0) as String?

    override val hasStringQ0: Boolean
        get() = !stringQ0.isNullOrEmpty()

    override val stringZ0: String?
        get() = readValue<String>(ConfigurationKey.STRING_Z0) as String?
}
