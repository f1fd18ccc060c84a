package Y;

/**
 * A class of DataStore's core package; which one is not known. SwitchFactory
 * kind 8 builds a v4.q_2 around it. Nothing in the app makes one.
 */
public final class h_2 {
}
