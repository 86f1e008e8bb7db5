package app.network2

/** Which host ApiRequestFactory.getBaseUrl picks, by ordinal: the API, the CA API or the IFSC look-up. */
enum class ApiEnvironment { API, CA, IFSC }
