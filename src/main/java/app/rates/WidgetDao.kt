/*
 * Declares one suspend operation that takes a widget row and returns nothing.
 */
package app.rates

import app.cache.WidgetEntity

/**
 * Room's widget DAO, whose body is WidgetCurrencyRepository: a suspend call that Room runs on its
 * own executor, since the widget settings sheet launches UpdateWidgetGroup on the main dispatcher.
 */
interface WidgetDao {

    suspend fun loadWidgetInfo(widget: WidgetEntity)
}
