/*
 * Holds string constants, grouped by preference area in nested objects, each formed as a component
 * name, "::" and a key. The objects carry no state or behaviour, only compile-time constants.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications

internal object MarketingPreferencesTags {

    object Section {

        const val RADIO: String = "MarketingPreferencesRadio::marketing_section."

        const val RADIO_ITEMS: String = "MarketingPreferencesRadio::marketing_item."
    }

    object Phone {

        const val SWITCH: String = "MarketingPreferencesSwitch::marketing_phone."

        /**
         * Unlike SWITCH, this has no trailing dot and ends in "_switch".
         */
        const val SWITCH_BUTTON: String = "MarketingPreferencesSwitch::marketing_phone_switch"
    }

    object Post {

        const val SWITCH: String = "MarketingPreferencesSwitch::marketing_post."

        const val SWITCH_BUTTON: String = "MarketingPreferencesSwitch::marketing_post_switch"
    }

    object EmailGenericAll {

        /**
         * Ends in ":" where the other bottom-sheet tags end in no separator.
         */
        const val INFO_BOTTOM_SHEET: String = "MarketingPreferencesBottomSheet::marketing_emails_generic_all_info:"

        const val SWITCH: String = "MarketingPreferencesSwitch::marketing_emails_generic_all."

        /**
         * Equals SWITCH above without its trailing dot.
         */
        const val SWITCH_BUTTON: String = "MarketingPreferencesSwitch::marketing_emails_generic_all"
    }

    object Emails {

        const val EXTERNAL_PARTNERS: String = "Marketing::preferences_mail_external_partners"

        const val PRODUCT_AND_SERVICES: String = "Marketing::preferences_mail_product_and_services"

        const val NOTIFICATION: String = "Marketing::preferences_mail_notification"

        /**
         * Ends in "_", and the EmailGenericAll switch tags also start with this string, so a
         * prefix match on it matches them too.
         */
        const val SWITCH: String = "MarketingPreferencesSwitch::marketing_emails_"
    }

    object Personalization {

        const val INFO_BOTTOM_SHEET: String = "MarketingPreferencesBottomSheet::marketing_preferences_marketing_personalization_info"

        object Use {

            /**
             * Differs from Personalization.INFO_BOTTOM_SHEET only by "use_" after "marketing_".
             */
            const val INFO_BOTTOM_SHEET: String = "MarketingPreferencesBottomSheet::marketing_use_preferences_marketing_personalization_info"
        }
    }

    object Emarsys {

        const val INFO_BOTTOM_SHEET: String = "MarketingPreferencesBottomSheet::marketing_preferences_marketing_emarsys_info"
    }
}
