package b2;

/**
 * A library object (not identified) whose posted step hands work to its scheduler d, a c2.k_2
 * (TaskRunnable case 14). Nothing in this build creates one.
 */
public final class k_2 {
    public Object d;
}
