/*
 * Network form of a product icon's kind: certification or legal.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

enum class IconTypeDto {
    CERTIFICATION,
    LEGAL
}
