/*
 * Single-method contract returning an Object; the memoizing classes both implement it and wrap
 * another instance of it.
 */
package G3;

/**
 * A supplier of one value (MemoizingSupplier and NonSerializableMemoizingSupplier wrap one;
 * SupplierOfInstance always returns the same one).
 */
public interface Supplier {
    Object get();
}
