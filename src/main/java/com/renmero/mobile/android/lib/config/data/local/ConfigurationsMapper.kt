/*
 * Turns parsed local configurations into an insertion-ordered name-to-value map, skipping empty
 * values.
 */
package com.renmero.mobile.android.lib.config.data.local

internal object ConfigurationsMapper {

    fun toMap(configDto: ConfigurationsDto): LinkedHashMap<String, String> {
        // A repeated name keeps its first position but takes the last value.
        return configDto.configurations
            .mapNotNull { dto ->
                if (dto.value.isNotEmpty()) {
                    dto.name to dto.value
                } else {
                    null
                }
            }
            .toMap(LinkedHashMap())
    }
}
