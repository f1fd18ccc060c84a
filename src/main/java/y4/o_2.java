package y4;

/**
 * Gson's ObjectConstructor: m makes a new empty instance.
 */
public interface o_2 {
    Object m();
}
