package i5;

/**
 * A library interface merged into ServiceFactory; nothing is called on it under
 * this name.
 */
public interface j_2 {
}
