/*
 * Builds the Retrofit ConverterApi lazily and reuses it while the resolved base URL stays the
 * same; the top-level createApi is a shortcut to the same method.
 */
package sk.zallarix.converter.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * The service's base URL, ending in "/". When null, the system property converter.api.url
     * gives it, else the rate server on this machine at its default port.
     */
    @JvmField
    var baseUrl: String? = null

    private var api: ConverterApi? = null
    private var apiUrl: String? = null

    @JvmStatic
    @Synchronized
    fun createApi(): ConverterApi {
        // The URL is resolved on every call, so a new baseUrl takes effect at the next createApi,
        // while an unchanged URL returns the cached service; the lock keeps two threads from
        // building two services at once.
        val url = baseUrl ?: System.getProperty("converter.api.url") ?: "http://127.0.0.1:8089/"
        // One Retrofit (and its connection pool) serves every call until the URL changes.
        if (api == null || url != apiUrl) {
            api = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ConverterApi::class.java)
            apiUrl = url
        }
        return api!!
    }
}

fun createApi(): ConverterApi = ApiClient.createApi()
