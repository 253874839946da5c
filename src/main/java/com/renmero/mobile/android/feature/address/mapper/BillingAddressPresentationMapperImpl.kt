/*
 * Turns billing addresses into what the address screen shows and back again: a summary card of
 * labelled lines, a set of validated form fields, and a domain address rebuilt from filled-in
 * field states. createFormFields builds all seven fields at once, keyed by each
 * BillingAddressFormType's toString. buildTabAddresses and selectAddress look up field states by
 * those same string keys, using getValue. Those keys must therefore match across createFormFields,
 * formTypesByTab and selectAddress, or the lookups throw. All visible text comes from the injected
 * Resources.
 */
package com.renmero.mobile.android.feature.address.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.core.ui.EmptyValidation
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.core.ui.FormField
import com.renmero.mobile.android.core.ui.RegexValidation
import com.renmero.mobile.android.core.util.forEachNonEmpty
import com.renmero.mobile.android.feature.address.R
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressFormType
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressLine
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressTab
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressUI
import com.renmero.mobile.android.lib.address.mapper.BillingAddressPresentationMapper

/**
 * The only state is Resources and the fixed tab-to-field table, so each call fetches its strings
 * again.
 */
class BillingAddressPresentationMapperImpl(
    val resources: Resources,
) : BillingAddressPresentationMapper {

    /**
     * A getter, so each read returns a new list, with Individual always first.
     */
    override val tabs: List<BillingAddressTab>
        get() = listOf(BillingAddressTab.Individual, BillingAddressTab.Company)

    /**
     * Fixes which fields each tab shows and in what order: Individual has five, starting with full
     * name, and Company has six, starting with company name and tax number. The last four types
     * are the same keys in both lists, so both tabs read the same entries for them from whatever
     * map is passed in.
     */
    private val formTypesByTab = mapOf(
        BillingAddressTab.Individual to listOf(
            BillingAddressFormType.FULL_NAME,
            BillingAddressFormType.STREET_NAME_AND_NUMBER,
            BillingAddressFormType.APARTMENT,
            BillingAddressFormType.POSTAL_CODE,
            BillingAddressFormType.CITY,
        ),
        BillingAddressTab.Company to listOf(
            BillingAddressFormType.COMPANY_NAME,
            BillingAddressFormType.TAX_NUMBER,
            BillingAddressFormType.STREET_NAME_AND_NUMBER,
            BillingAddressFormType.APARTMENT,
            BillingAddressFormType.POSTAL_CODE,
            BillingAddressFormType.CITY,
        ),
    )

    override fun getTabName(): String =
        resources.getString(R.string.address_address_tab)

    /**
     * The kind of card is decided only by whether the address has a taxNumber, not by any tab.
     */
    override fun toBillingAddressUI(address: BillingAddress?): BillingAddressUI {
        // With no address, the card offers an add button and shows one line whose value is an
        // error text under the first address-line label.
        if (address == null) {
            return BillingAddressUI(
                header = resources.getString(R.string.address_form_title),
                buttonLabel = resources.getString(R.string.address_form_add_new_button),
                billingAddressLines = listOf(
                    BillingAddressLine(
                        label = resources.getString(R.string.address_line_1_title),
                        value = resources.getString(R.string.address_address_error),
                    ),
                ),
            )
        }

        // Read once into a local so the same value picks the header and the lines, and can be
        // smart-cast to non-null inside the check below.
        val taxNumber = address.taxNumber
        return BillingAddressUI(
            header = resources.getString(
                if (taxNumber != null) R.string.address_form_billing_company_title else R.string.address_form_billing_address_title,
            ),
            buttonLabel = resources.getString(R.string.address_form_edit_button),
            billingAddressLines = buildList {
                val name = address.name
                // For a company named "Kiosk" with taxNumber "123", this adds a company-name line
                // holding "Kiosk" and a tax-number line holding "123". An individual gets only a
                // full-name line instead.
                if (taxNumber != null) {
                    add(
                        BillingAddressLine(
                            label = resources.getString(R.string.address_company_title),
                            value = name,
                        ),
                    )
                    add(
                        BillingAddressLine(
                            label = resources.getString(R.string.address_company_tax_number_title),
                            value = taxNumber,
                        ),
                    )
                } else {
                    add(
                        BillingAddressLine(
                            label = resources.getString(R.string.address_billing_address_full_name_title),
                            value = name,
                        ),
                    )
                }

                // A heading line with a label and no value; the two lines after it have values and
                // no labels, so the street and town appear as a block under one title.
                add(
                    BillingAddressLine(
                        label = resources.getString(R.string.address_line_1_title),
                        value = null,
                    ),
                )

                // The apartment is joined with a slash only when it is non-empty. Street "Main 5"
                // with apartment "2" gives "Main 5/2", and an empty apartment gives just "Main 5".
                val extra = address.apartmentNumber
                add(
                    BillingAddressLine(
                        label = null,
                        value = buildString {
                            append(address.streetNameAndNumber)
                            append(if (extra.isNotEmpty()) "/$extra" else "")
                        },
                    ),
                )

                // Postal code and city are joined by one space, for example "00-950 Town". If both
                // are empty, the value is a single space.
                add(
                    BillingAddressLine(
                        label = null,
                        value = "${address.postalCode} ${address.city}",
                    ),
                )
            },
        )
    }

    /**
     * Returns the tab's field states in formTypesByTab order. Map.getValue throws
     * NoSuchElementException if any of the tab's type keys is absent, so the map must cover every
     * type of that tab. Entries for the other tab's types are ignored.
     */
    override fun buildTabAddresses(fields: Map<String, FieldState>, tab: BillingAddressTab): List<FieldState> =
        formTypesByTab.getValue(tab).map { type ->
            fields.getValue(type.toString())
        }

    /**
     * Rebuilds a domain address from field states, with id always empty. On Individual the name
     * comes from the full-name field, and on Company from the company-name field, so the other
     * tab's name field is never read.
     */
    override fun selectAddress(fieldInstances: Map<String, FieldState>, tab: BillingAddressTab): BillingAddress {
        return BillingAddress(
            id = "",
            name = fieldInstances.getValue(
                when (tab) {
                    BillingAddressTab.Individual -> BillingAddressFormType.FULL_NAME
                    BillingAddressTab.Company -> BillingAddressFormType.COMPANY_NAME
                }.toString(),
            ).getValue(),
            taxNumber = when (tab) {
                // Individual must yield null here, since a null taxNumber is what marks an
                // individual address in toBillingAddressUI.
                BillingAddressTab.Individual -> null
                BillingAddressTab.Company -> {
                    fieldInstances.getValue(BillingAddressFormType.TAX_NUMBER.toString()).getValue()
                }
            },
            streetNameAndNumber = fieldInstances.getValue(BillingAddressFormType.STREET_NAME_AND_NUMBER.toString()).getValue(),
            apartmentNumber = fieldInstances.getValue(BillingAddressFormType.APARTMENT.toString()).getValue(),
            postalCode = fieldInstances.getValue(BillingAddressFormType.POSTAL_CODE.toString()).getValue(),
            city = fieldInstances.getValue(BillingAddressFormType.CITY.toString()).getValue(),
        )
    }

    /**
     * Builds every field whatever the tab, each prefilled from the current address, or empty when
     * there is none. Each required field gets an EmptyValidation first. Then the pattern looked up
     * for that type in validationRegexes, which may be null or absent, is handed to
     * forEachNonEmpty, and each value it yields becomes a RegexValidation.
     */
    override fun createFormFields(
        currentBillingAddress: BillingAddress?,
        validationRegexes: Map<BillingAddressFormType, String?>,
    ): Map<String, FormField> {
        // Full name and company name both prefill from the same address.name, so an existing
        // company address also fills the individual name field, and the reverse.
        val fullNameField = FormField(
            id = BillingAddressFormType.FULL_NAME.toString(),
            value = currentBillingAddress?.name.orEmpty(),
            label = resources.getString(R.string.address_billing_address_full_name),
            isRequired = true,
            requiredMessage = resources.getString(R.string.address_billing_address_full_name_empty),
            validations = buildList {
                // Added first, so the empty check comes before any regex check in the list.
                add(EmptyValidation(resources.getString(R.string.address_empty_field)))
                validationRegexes[BillingAddressFormType.FULL_NAME].forEachNonEmpty { validRegex ->
                    add(
                        RegexValidation(
                            regex = validRegex,
                            errorMessage = resources.getString(R.string.address_wrong_name_format),
                        ),
                    )
                }
            },
        )
        val companyNameField = FormField(
            id = BillingAddressFormType.COMPANY_NAME.toString(),
            value = currentBillingAddress?.name.orEmpty(),
            label = resources.getString(R.string.address_billing_company_name),
            isRequired = true,
            requiredMessage = resources.getString(R.string.address_billing_company_name_empty),
            validations = buildList {
                add(EmptyValidation(resources.getString(R.string.address_empty_field)))
                validationRegexes[BillingAddressFormType.COMPANY_NAME].forEachNonEmpty { validRegex ->
                    add(
                        RegexValidation(
                            regex = validRegex,
                            errorMessage = resources.getString(R.string.address_wrong_name_format),
                        ),
                    )
                }
            },
        )
        // For an individual address, the null taxNumber prefills this field as an empty string.
        val taxNumberField = FormField(
            id = BillingAddressFormType.TAX_NUMBER.toString(),
            value = currentBillingAddress?.taxNumber.orEmpty(),
            label = resources.getString(R.string.address_company_tax_number),
            isRequired = true,
            requiredMessage = resources.getString(R.string.address_invalid_tax_number),
            validations = buildList {
                add(EmptyValidation(resources.getString(R.string.address_empty_field)))
                validationRegexes[BillingAddressFormType.TAX_NUMBER].forEachNonEmpty { validRegex ->
                    add(
                        RegexValidation(
                            regex = validRegex,
                            errorMessage = resources.getString(R.string.address_invalid_tax_number_format),
                        ),
                    )
                }
            },
        )
        val streetNameAndNumberField = FormField(
            id = BillingAddressFormType.STREET_NAME_AND_NUMBER.toString(),
            value = currentBillingAddress?.streetNameAndNumber.orEmpty(),
            label = resources.getString(R.string.address_billing_street_name),
            isRequired = true,
            requiredMessage = resources.getString(R.string.address_line_1_empty),
            validations = buildList {
                add(EmptyValidation(resources.getString(R.string.address_empty_field)))
                validationRegexes[BillingAddressFormType.STREET_NAME_AND_NUMBER].forEachNonEmpty { validRegex ->
                    add(
                        RegexValidation(
                            regex = validRegex,
                            errorMessage = resources.getString(R.string.address_wrong_street_name_format),
                        ),
                    )
                }
            },
        )

        // The apartment is optional, so it gets no empty-field validation
        val apartmentField = FormField(
            id = BillingAddressFormType.APARTMENT.toString(),
            value = currentBillingAddress?.apartmentNumber.orEmpty(),
            label = resources.getString(R.string.address_billing_apartment),
            isRequired = false,
            requiredMessage = resources.getString(R.string.address_line_2_empty),
            validations = buildList {
                // Even without an empty check, a non-empty apartment can still fail a format
                // pattern taken from validationRegexes.
                validationRegexes[BillingAddressFormType.APARTMENT].forEachNonEmpty { validRegex ->
                    add(
                        RegexValidation(
                            regex = validRegex,
                            errorMessage = resources.getString(R.string.address_wrong_apartment_format),
                        ),
                    )
                }
            },
        )
        val postalCodeField = FormField(
            id = BillingAddressFormType.POSTAL_CODE.toString(),
            value = currentBillingAddress?.postalCode.orEmpty(),
            label = resources.getString(R.string.address_billing_postal_code),
            isRequired = true,
            requiredMessage = resources.getString(R.string.address_postal_code_empty),
            validations = buildList {
                add(EmptyValidation(resources.getString(R.string.address_empty_field)))
                validationRegexes[BillingAddressFormType.POSTAL_CODE].forEachNonEmpty { validRegex ->
                    add(
                        RegexValidation(
                            regex = validRegex,
                            errorMessage = resources.getString(R.string.address_wrong_postal_code_format),
                        ),
                    )
                }
            },
        )
        val cityField = FormField(
            id = BillingAddressFormType.CITY.toString(),
            value = currentBillingAddress?.city.orEmpty(),
            label = resources.getString(R.string.address_billing_city),
            isRequired = true,
            requiredMessage = resources.getString(R.string.address_city_empty),
            validations = buildList {
                add(EmptyValidation(resources.getString(R.string.address_empty_field)))
                validationRegexes[BillingAddressFormType.CITY].forEachNonEmpty { validRegex ->
                    add(
                        RegexValidation(
                            regex = validRegex,
                            errorMessage = resources.getString(R.string.address_wrong_city_name_format),
                        ),
                    )
                }
            },
        )

        // Keyed by each field's id, which is its form type's toString, the same string that
        // buildTabAddresses and selectAddress look up. associateBy keeps the order of this list.
        return listOf(
            fullNameField,
            companyNameField,
            taxNumberField,
            streetNameAndNumberField,
            apartmentField,
            postalCodeField,
            cityField,
        ).associateBy {
            it.id
        }
    }
}
