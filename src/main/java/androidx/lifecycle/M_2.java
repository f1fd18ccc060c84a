package androidx.lifecycle;

/**
 * An Observer whose compiled implementations receive each value in b(value) (the short name of
 * onChanged); onChanged hands the value on to it.
 */
public interface M_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(final Object value) {
        b(value);
    }
}
