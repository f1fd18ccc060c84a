package app.rates;

/**
 * The DAO type of the classes that merged with ad code (DataCoordinator, WidgetCurrencyRepository);
 * their DAO members are their own fields.
 */
public interface ReportTarget extends Dao {
}
