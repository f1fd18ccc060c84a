package V2;

/**
 * A library interface merged into ServiceFactory; nothing is called on it under
 * this name.
 */
public interface B_2 {
}
