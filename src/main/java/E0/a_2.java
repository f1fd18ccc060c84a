package E0;

/**
 * A library interface merged into ServiceFactory; nothing is called on it under
 * this name.
 */
public interface a_2 {
}
