/*
 * Declares the rate service's endpoints as Retrofit suspend calls: paths resolve against the base
 * URL that ApiClient sets, and Gson maps each JSON array to a list of ApiResponse items.
 */
package sk.zallarix.converter.api

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The rate service's calls; the ones with a JSON body are POSTs. */
interface ConverterApi {

    /**
     * Suspend calls can be made from any coroutine; an answer outside the 2xx range throws
     * HttpException instead of returning a list.
     */
    @GET("currencies")
    suspend fun getCurrenciesList(): List<ApiResponse.Currency>

    /** body: {"baseSymbol": "EUR", "quoteSymbols": ["USD", ...]}; one rate per quote. */
    @POST("rates/convert")
    suspend fun convertCurrencies(@Body body: JsonObject): List<ApiResponse.Rate>

    /** Every pair of the service's currencies. */
    @GET("rates")
    suspend fun getAllRates(): List<ApiResponse.Rate>

    /** body: {"language": "sk"} */
    @POST("translations")
    suspend fun getTranslations(@Body body: JsonObject): List<ApiResponse.Translation>

    /** params: {"from": "USD", "to": "EUR", "start": epoch s, "end": epoch s}; one item a day. */
    @POST("history")
    suspend fun getCurrencyHistory(@Body params: JsonObject): List<ApiResponse.HistoryRate>
}
