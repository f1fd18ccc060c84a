package V2;

/**
 * A library interface that R8 renamed and merged into ServiceFactory; nothing is called on it under
 * this name.
 */
public interface B_2 {
}
