package sk.zallarix.converter.api

/**
 * The items that the rate service answers with; each call returns a JSON array of one of them.
 */
class ApiResponse {

    /** A currency the service offers; type is 0 for fiat, 1 for crypto and 2 for a metal. */
    data class Currency(val symbol: String, val name: String, val type: Int)

    /** How many quote units one base unit buys; lastUpdate is in epoch milliseconds. */
    data class Rate(val baseSymbol: String, val quoteSymbol: String, val rate: Double, val lastUpdate: Long)

    /** A currency's name in one language; normalizedName is the name for searching. */
    data class Translation(val symbol: String, val language: String, val name: String, val normalizedName: String)

    /** One day of a pair's history; the service sends the time in epoch seconds. */
    data class HistoryRate(val timestamp: Long, val rate: Double) {
        // The cache compares times with millisecond bounds.
        fun time(): Long = timestamp * 1000
    }
}
