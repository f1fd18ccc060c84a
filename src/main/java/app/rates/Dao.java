package app.rates;

/**
 * The common type of the generated DAO implementations (one type stands for all of them), so
 * that a task such as BaseUpdateTask can take any of them and cast to the one its variant needs.
 */
public interface Dao {
}
