package app.config.local

/** Maps the configurations to a name to value map, skipping those with an empty value */
fun toConfigurationMap(configDto: ConfigurationsDto): Map<String, String> {
    // Duplicate names keep the last value, because associate overwrites earlier pairs with the
    // same key.
    return configDto.configurations
        .mapNotNull { if (it.value.isEmpty()) null else it.name to it.value }
        .associate { it }
}
