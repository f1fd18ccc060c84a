package y4;

/**
 * Gson's ObjectConstructor under its R8 name: m makes a new empty instance.
 */
public interface o_2 {
    Object m();
}
