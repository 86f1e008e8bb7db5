/*
 * Holds the base URLs that request building draws on, each computed once when the companion object
 * is first loaded. Each URL keeps its built-in default unless the backend.url system property is
 * set. In that case every host becomes that one server plus a distinct path. envMain and
 * envSecondary are the environment codes that getBaseUrl compares against.
 */
package app.network2

class ApiConfig {

    companion object {
        /** With the system property "backend.url" set (e.g. http://127.0.0.1:8080), every host is that URL plus path. */
        private fun host(default: String, path: String): String =
            System.getProperty("backend.url")?.trimEnd('/')?.plus(path) ?: default

        @JvmField
        val apiHost: String = host("https://api.service.example", "")

        @JvmField
        val apiV1Url: String = host("https://api.service.example/v1/", "/v1/")
        @JvmField
        val apiV2Url: String = host("https://api.service.example/v2/", "/v2/")
        @JvmField
        val bannerReadImageUrl: String = host("https://api.service.example/v1/banner/read-image/", "/v1/banner/read-image/")


        @JvmField
        val caApiHost: String = host("https://ca-api.service.example", "")

        /**
         * With the override set, the ca URLs get a /ca prefix so they stay apart from apiV1Url and
         * apiV2Url on the same server.
         */
        @JvmField
        val caApiV1Url: String = host("https://ca-api.service.example/v1/", "/ca/v1/")
        @JvmField
        val caApiV2Url: String = host("https://ca-api.service.example/v2/", "/ca/v2/")

        @JvmField
        val websiteUrl: String = host("https://www.service.example/", "/site/")
        @JvmField
        val ifscUrl: String = host("https://ifsc.razorpay.com/", "/ifsc/")


        @JvmField
        val envMain = 1
        @JvmField
        val envSecondary = 2


    }


}
