package app.network2

class ApiConfig {

    companion object {

        @JvmField
        val apiHost: String = "https://api.service.example"

        /**
         * Base URLs end in "/" because buildRequest appends endpoints directly.
         */
        @JvmField
        val apiV1Url: String = "https://api.service.example/v1/"
        @JvmField
        val apiV2Url: String = "https://api.service.example/v2/"
        @JvmField
        val bannerReadImageUrl: String = "https://api.service.example/v1/banner/read-image/"


        @JvmField
        val caApiHost: String = "https://ca-api.service.example"

        @JvmField
        val caApiV1Url: String = "https://ca-api.service.example/v1/"
        @JvmField
        val caApiV2Url: String = "https://ca-api.service.example/v2/"

        @JvmField
        val websiteUrl: String = "https://www.service.example/"


        /**
         * These are compared with the environment argument of getBaseUrl; any other value falls
         * back to apiV1Url.
         */
        @JvmField
        val envMain = 1
        @JvmField
        val envSecondary = 2


    }


}
