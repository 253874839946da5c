/*
 * Turns the string properties held by configMapper.configRepo into the typed values that
 * AppSettings declares. Every getter reads its key again on each access, so nothing is cached and
 * a changed property shows up at the next read. Each direct getter follows the same path: a null
 * or empty string yields the key's defaultValue. Otherwise the text is converted to Long, Int,
 * Double, Boolean or LocalTime, or passed through as a String, and a conversion that throws is
 * logged through Timber and replaced by the default. Two feature flags and the map position are
 * derived from other getters rather than read from a single key.
 */
package app.config.reader

import app.config.keys.ConfigurationKey
import app.config.sync.ConfigTimeParser
import app.address.delivery.mapper.LatLong
import app.address.delivery.mapper.MapPosition
import org.joda.time.LocalTime

/**
 * Keeps no state of its own beyond configMapper. Values come from its configRepo and from the
 * static ConfigTimeParser.parseTime, and every fallback comes from the defaultValue of the
 * matching ConfigurationKey entry.
 */
internal class ConfigReader(val configMapper: ConfigTimeParser) : AppSettings {

    /**
     * A non-empty value is returned exactly as stored, with no trimming, so a single space " "
     * counts as configured and is passed on rather than replaced. The default is cast to a
     * non-null String, so the key must carry a non-null String default or the cast throws when the
     * key is unset.
     */
    override val queueItEventId: String get() {
        // The property text is nullable, and isNullOrEmpty below treats a missing key and a stored
        // empty string alike, both as unset.
        val value = configMapper.configRepo.getProperty(ConfigurationKey.queueItEventId)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.queueItEventId.defaultValue as String
        } else {
            try {
                value
            } catch (e: Exception) {
                // The log line names the target type through its simple class name, e.g. "Error
                // getting config value 'x' as 'String': ..." followed by the exception, before the
                // default is returned.
                timber.log.Timber.e("Error getting config value '$value' as '${String::class.java.simpleName}': $e")
                ConfigurationKey.queueItEventId.defaultValue as String
            }
        }
    }

    /**
     * Only emptiness is checked here; the pattern text itself is not validated or compiled, so a
     * malformed expression is handed on unchanged.
     */
    override val postalCodeRegexValidation: String get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.postalCodeRegexValidation)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.postalCodeRegexValidation.defaultValue as String
        } else {
            try {
                value
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${String::class.java.simpleName}': $e")
                ConfigurationKey.postalCodeRegexValidation.defaultValue as String
            }
        }
    }

    override val queueItLayoutName: String get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.queueItLayoutName)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.queueItLayoutName.defaultValue as String
        } else {
            try {
                value
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${String::class.java.simpleName}': $e")
                ConfigurationKey.queueItLayoutName.defaultValue as String
            }
        }
    }

    /**
     * True exactly when customerServicesPhone, after its own default fallback, is non-null and
     * non-empty. Each access triggers a fresh repository read of that key. For example, a stored
     * "" with a null default gives false.
     */
    override val primaryFeatureEnabled: Boolean get() {
        return !customerServicesPhone.isNullOrEmpty()
    }

    /**
     * For a value like "900000" the result is 900000L. Text such as "15m" or "1.5" makes toLong
     * throw NumberFormatException, which is logged with the type name "Long" and replaced by the
     * default. Casting the default through Number lets the key store it as an Int or a Long and
     * still yield a Long.
     */
    override val queueTicketBreakValidMillis: Long get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.queueTicketBreakValidMillis)

        return if (value.isNullOrEmpty()) {
            (ConfigurationKey.queueTicketBreakValidMillis.defaultValue as Number).toLong()
        } else {
            try {
                value.toLong()
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${Long::class.javaObjectType.simpleName}': $e")
                (ConfigurationKey.queueTicketBreakValidMillis.defaultValue as Number).toLong()
            }
        }
    }

    override val queueItCustomerId: String get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.queueItCustomerId)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.queueItCustomerId.defaultValue as String
        } else {
            try {
                value
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${String::class.java.simpleName}': $e")
                ConfigurationKey.queueItCustomerId.defaultValue as String
            }
        }
    }

    /**
     * Nullable String setting: when the key is unset, this returns the key's default, which may be
     * null. Callers can therefore receive null, but never an empty string.
     */
    override val warningVersionAndroid: String? get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.warningVersionAndroid)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.warningVersionAndroid.defaultValue as String?
        } else {
            try {
                value
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${String::class.java.simpleName}': $e")
                ConfigurationKey.warningVersionAndroid.defaultValue as String?
            }
        }
    }

    /**
     * Builds the map position from three independent reads. Latitude and longitude are parsed here
     * with the same empty, parse and fallback steps as the other Double settings, and zoom is
     * taken from the mapDefaultZoom getter.
     */
    override val mapDefaultPosition: MapPosition get() {
        val latStr = configMapper.configRepo.getProperty(ConfigurationKey.mapDefaultLatitude)
        val lat = if (latStr.isNullOrEmpty()) {
            ConfigurationKey.mapDefaultLatitude.defaultValue as Double?
        } else {
            try {
                latStr.toDouble()
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$latStr' as '${Double::class.javaObjectType.simpleName}': $e")
                ConfigurationKey.mapDefaultLatitude.defaultValue as Double?
            }
        }

        // Longitude is read and parsed separately from latitude, so one can fail and fall back
        // while the other is used as configured.
        val longStr = configMapper.configRepo.getProperty(ConfigurationKey.mapDefaultLongitude)
        val long = if (longStr.isNullOrEmpty()) {
            ConfigurationKey.mapDefaultLongitude.defaultValue as Double?
        } else {
            try {
                longStr.toDouble()
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$longStr' as '${Double::class.javaObjectType.simpleName}': $e")
                ConfigurationKey.mapDefaultLongitude.defaultValue as Double?
            }
        }

        // Coordinates are only used when both of them are configured
        val latLong = if (lat == null || long == null) null else LatLong(lat, long)

        // Zoom is attached whether or not coordinates were resolved, so a MapPosition can carry a
        // zoom with a null LatLong. For example, latitude "52.37", longitude unset with a null
        // default and zoom "12" give MapPosition(null, 12.0).
        return MapPosition(latLong, mapDefaultZoom)
    }

    override val updateVersionUrlAndroid: String? get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.updateVersionUrlAndroid)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.updateVersionUrlAndroid.defaultValue as String?
        } else {
            try {
                value
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${String::class.java.simpleName}': $e")
                ConfigurationKey.updateVersionUrlAndroid.defaultValue as String?
            }
        }
    }

    override val minSupportVersionAndroid: String? get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.minSupportVersionAndroid)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.minSupportVersionAndroid.defaultValue as String?
        } else {
            try {
                value
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${String::class.java.simpleName}': $e")
                ConfigurationKey.minSupportVersionAndroid.defaultValue as String?
            }
        }
    }

    /**
     * Uses the same Long conversion as queueTicketBreakValidMillis, but the two keys are read
     * separately, so one can fall back to its default while the other is configured.
     */
    override val queueTicketEnterValidMillis: Long get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.queueTicketEnterValidMillis)

        return if (value.isNullOrEmpty()) {
            (ConfigurationKey.queueTicketEnterValidMillis.defaultValue as Number).toLong()
        } else {
            try {
                value.toLong()
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${Long::class.javaObjectType.simpleName}': $e")
                (ConfigurationKey.queueTicketEnterValidMillis.defaultValue as Number).toLong()
            }
        }
    }

    /**
     * toInt throws for text outside the Int range as well as for non-numeric text, so "3000000000"
     * also falls back to the default. The log names the type "Integer" because javaObjectType
     * gives the boxed Java class.
     */
    override val groceryListMaxItems: Int get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.groceryListMaxItems)

        return if (value.isNullOrEmpty()) {
            (ConfigurationKey.groceryListMaxItems.defaultValue as Number).toInt()
        } else {
            try {
                value.toInt()
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${Int::class.javaObjectType.simpleName}': $e")
                (ConfigurationKey.groceryListMaxItems.defaultValue as Number).toInt()
            }
        }
    }

    /**
     * Unlike the other Int settings, the default is cast as Int? instead of going through Number.
     * A null default therefore makes the limit null, and a non-null default must be stored as an
     * Int for the cast to succeed.
     */
    override val searchTermLimit: Int? get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.searchTermLimit)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.searchTermLimit.defaultValue as Int?
        } else {
            try {
                value.toInt()
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${Int::class.javaObjectType.simpleName}': $e")
                ConfigurationKey.searchTermLimit.defaultValue as Int?
            }
        }
    }

    override val minSupportVersionMessageAndroid: String? get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.minSupportVersionMessageAndroid)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.minSupportVersionMessageAndroid.defaultValue as String?
        } else {
            try {
                value
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${String::class.java.simpleName}': $e")
                ConfigurationKey.minSupportVersionMessageAndroid.defaultValue as String?
            }
        }
    }

    override val maxItemsInBasket: Int get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.maxItemsInBasket)

        return if (value.isNullOrEmpty()) {
            (ConfigurationKey.maxItemsInBasket.defaultValue as Number).toInt()
        } else {
            try {
                value.toInt()
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${Int::class.javaObjectType.simpleName}': $e")
                (ConfigurationKey.maxItemsInBasket.defaultValue as Number).toInt()
            }
        }
    }

    /**
     * Also read by secondaryFeatureEnabled, so this key's default decides whether that flag is on
     * when the key is unset.
     */
    override val customerServicesEmail: String? get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.customerServicesEmail)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.customerServicesEmail.defaultValue as String?
        } else {
            try {
                value
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${String::class.java.simpleName}': $e")
                ConfigurationKey.customerServicesEmail.defaultValue as String?
            }
        }
    }

    override val lokaliseSdkToken: String get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.lokaliseSdkToken)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.lokaliseSdkToken.defaultValue as String
        } else {
            try {
                value
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${String::class.java.simpleName}': $e")
                ConfigurationKey.lokaliseSdkToken.defaultValue as String
            }
        }
    }

    /**
     * Also read by primaryFeatureEnabled, so this key's default decides whether that flag is on
     * when the key is unset.
     */
    override val customerServicesPhone: String? get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.customerServicesPhone)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.customerServicesPhone.defaultValue as String?
        } else {
            try {
                value
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${String::class.java.simpleName}': $e")
                ConfigurationKey.customerServicesPhone.defaultValue as String?
            }
        }
    }

    /**
     * No range check is applied, so zero or a negative number parses successfully and is returned
     * as is.
     */
    override val minCharsForAddressLookup: Int get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.minCharsForAddressLookup)

        return if (value.isNullOrEmpty()) {
            (ConfigurationKey.minCharsForAddressLookup.defaultValue as Number).toInt()
        } else {
            try {
                value.toInt()
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${Int::class.javaObjectType.simpleName}': $e")
                (ConfigurationKey.minCharsForAddressLookup.defaultValue as Number).toInt()
            }
        }
    }

    /**
     * Kotlin's String.toBoolean returns true only for "true" in any letter case and false for any
     * other text, so "yes" or "1" yields false rather than the default. The default applies when
     * the key is null or empty.
     */
    override val queueEnabled: Boolean get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.queueEnabled)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.queueEnabled.defaultValue as Boolean
        } else {
            try {
                value.toBoolean()
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${Boolean::class.javaObjectType.simpleName}': $e")
                ConfigurationKey.queueEnabled.defaultValue as Boolean
            }
        }
    }

    /**
     * Parsed the same way as the other Int settings, with no lower bound enforced, so "0" is
     * returned as 0.
     */
    override val searchSuggestionsMinLength: Int get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.searchSuggestionsMinLength)

        return if (value.isNullOrEmpty()) {
            (ConfigurationKey.searchSuggestionsMinLength.defaultValue as Number).toInt()
        } else {
            try {
                value.toInt()
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${Int::class.javaObjectType.simpleName}': $e")
                (ConfigurationKey.searchSuggestionsMinLength.defaultValue as Number).toInt()
            }
        }
    }

    override val lokaliseProjectId: String get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.lokaliseProjectId)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.lokaliseProjectId.defaultValue as String
        } else {
            try {
                value
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${String::class.java.simpleName}': $e")
                ConfigurationKey.lokaliseProjectId.defaultValue as String
            }
        }
    }

    /**
     * Parsing is delegated to ConfigTimeParser.parseTime, whose accepted format is defined there.
     * Any exception it throws is logged with the type name "LocalTime" and replaced by the
     * default, which must be a non-null LocalTime.
     */
    override val eveningDeliveryTime: LocalTime get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.eveningDeliveryTime)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.eveningDeliveryTime.defaultValue as LocalTime
        } else {
            try {
                ConfigTimeParser.parseTime(value)
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${LocalTime::class.java.simpleName}': $e")
                ConfigurationKey.eveningDeliveryTime.defaultValue as LocalTime
            }
        }
    }

    override val numberOfDeliverySlotDays: Int get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.numberOfDeliverySlotDays)

        return if (value.isNullOrEmpty()) {
            (ConfigurationKey.numberOfDeliverySlotDays.defaultValue as Number).toInt()
        } else {
            try {
                value.toInt()
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${Int::class.javaObjectType.simpleName}': $e")
                (ConfigurationKey.numberOfDeliverySlotDays.defaultValue as Number).toInt()
            }
        }
    }

    /**
     * Mirrors primaryFeatureEnabled but depends on customerServicesEmail. It is true only when the
     * email, after fallback, is non-null and non-empty.
     */
    override val secondaryFeatureEnabled: Boolean get() {
        return !customerServicesEmail.isNullOrEmpty()
    }

    /**
     * Like the other Int limits, a configured value replaces the default completely, so "0" yields
     * 0 rather than the default.
     */
    override val maxDeliveryAddresses: Int get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.maxDeliveryAddresses)

        return if (value.isNullOrEmpty()) {
            (ConfigurationKey.maxDeliveryAddresses.defaultValue as Number).toInt()
        } else {
            try {
                value.toInt()
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${Int::class.javaObjectType.simpleName}': $e")
                (ConfigurationKey.maxDeliveryAddresses.defaultValue as Number).toInt()
            }
        }
    }

    /**
     * Nullable Double: an unset or unparsable zoom falls back to the default, which can be null.
     * mapDefaultPosition calls this getter for its zoom on every access.
     */
    override val mapDefaultZoom: Double? get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.mapDefaultZoom)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.mapDefaultZoom.defaultValue as Double?
        } else {
            try {
                value.toDouble()
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${Double::class.javaObjectType.simpleName}': $e")
                ConfigurationKey.mapDefaultZoom.defaultValue as Double?
            }
        }
    }

    /**
     * Parsed independently of maxItemsInBasket, so nothing here keeps the per-product limit below
     * or above the basket limit.
     */
    override val maxQuantityPerProduct: Int get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.maxQuantityPerProduct)

        return if (value.isNullOrEmpty()) {
            (ConfigurationKey.maxQuantityPerProduct.defaultValue as Number).toInt()
        } else {
            try {
                value.toInt()
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${Int::class.javaObjectType.simpleName}': $e")
                (ConfigurationKey.maxQuantityPerProduct.defaultValue as Number).toInt()
            }
        }
    }

    /**
     * Only emptiness is checked; the URL text is passed on without any format validation.
     */
    override val termsAndConditionsUrl: String? get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.termsAndConditionsUrl)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.termsAndConditionsUrl.defaultValue as String?
        } else {
            try {
                value
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${String::class.java.simpleName}': $e")
                ConfigurationKey.termsAndConditionsUrl.defaultValue as String?
            }
        }
    }

    /**
     * Read and parsed separately from eveningDeliveryTime, so nothing in this class enforces any
     * order between the two times.
     */
    override val noonDeliveryTime: LocalTime get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.noonDeliveryTime)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.noonDeliveryTime.defaultValue as LocalTime
        } else {
            try {
                ConfigTimeParser.parseTime(value)
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${LocalTime::class.java.simpleName}': $e")
                ConfigurationKey.noonDeliveryTime.defaultValue as LocalTime
            }
        }
    }

    /**
     * Follows the same nullable String path as the version and message settings above: null or
     * empty text falls back to a default that may itself be null.
     */
    override val warningVersionMessageAndroid: String? get() {
        val value = configMapper.configRepo.getProperty(ConfigurationKey.warningVersionMessageAndroid)

        return if (value.isNullOrEmpty()) {
            ConfigurationKey.warningVersionMessageAndroid.defaultValue as String?
        } else {
            try {
                value
            } catch (e: Exception) {
                timber.log.Timber.e("Error getting config value '$value' as '${String::class.java.simpleName}': $e")
                ConfigurationKey.warningVersionMessageAndroid.defaultValue as String?
            }
        }
    }

}
