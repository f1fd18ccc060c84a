package app.rates2

import app.cache.WidgetCurrencyEntity as WidgetCurrency
import app.rates.BaseUpdateTask
import app.rates.WidgetCurrencyRepository
import app.rates.WidgetCurrencyDaoImpl
import sk.zallarix.converter.db.ConverterDatabase

class WidgetRepository(db: ConverterDatabase) {

    @JvmField
    val widgetDao: WidgetCurrencyRepository = db.currencyTranslationDao()
    @JvmField
    val ratesDao: WidgetCurrencyDaoImpl = db.widgetCurrencyDao()

    fun observeWidget(widgetId: Int) = widgetDao.queryWidget(widgetId)

    suspend fun deleteWidget(widgetId: Int) {
        // The widget's currencies go first, then its own row (BaseUpdateTask 0 and the
        // repository's delete statement).
        BaseUpdateTask(ratesDao, widgetId, 0).run()
        BaseUpdateTask(widgetDao, widgetId, 2).run()
    }

    suspend fun refreshWidget(widgetId: Int) {
        // Base and quote swap roles; nothing changes unless both a base and a non-base entry
        // exist.
        ratesDao.getCurrenciesForWidget(widgetId).also { currencies ->
            val srcCurrency = currencies.firstOrNull { it.isBase } ?: return
            val dstCurrency = currencies.firstOrNull { !it.isBase } ?: return

            ratesDao.update(WidgetCurrency.copy(srcCurrency, 0, false, 8))
            ratesDao.update(WidgetCurrency.copy(dstCurrency, 0, true, 8))
        }
    }

    suspend fun insertAndTrim(widgetCurrency: WidgetCurrency, count: Int) {
        val widgetId = widgetCurrency.widgetId

        //------------------------------------------------------------------------------
        // a positive sort puts the currency first and numbers the rest after it,
        // otherwise the currency is taken out and the rest is numbered from 1
        val list = ratesDao.getCurrenciesForWidget(widgetId).toMutableList()
        val sorted = ArrayList<WidgetCurrency>()
        val firstSort: Int
        if (widgetCurrency.sort > 0) {
            sorted.add(widgetCurrency)
            firstSort = widgetCurrency.sort + 1
        } else {
            list.removeAll { it.symbol == widgetCurrency.symbol }
            firstSort = 1
        }

        // With sort 3 and stored A, B: new, A=4, B=5. With sort 0 and stored A, X, B, where X is
        // the removed symbol: A=1, B=2.
        sorted.addAll(list.mapIndexed { i, it -> WidgetCurrency.copy(it, i + firstSort, false, 16) })

        // Zero or less keeps every entry; otherwise only the first count are stored, so a new
        // currency placed first stays and the last stored ones are dropped.
        when {
            count <= 0 -> {
                ratesDao.insertSorted(widgetId, sorted)
            }

            else -> sorted.asSequence().toList().let { lst ->
                require(count >= 0) { "Requested element count $count is less than zero." }

                //------------------------------------------------------------------------------
                // get first currencies
                when {
                    count >= lst.size -> lst.toList()
                    else -> lst.take(count)
                }.let {
                    ratesDao.insertSorted(widgetId, it)
                }
            }
        }
    }
}
