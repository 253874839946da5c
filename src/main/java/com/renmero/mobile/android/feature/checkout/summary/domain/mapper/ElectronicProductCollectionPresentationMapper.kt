/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.renmero.mobile.android.feature.checkout.summary.domain.mapper

class ElectronicProductCollectionPresentationMapper
