package G3;

/**
 * An optional value (Guava-style Optional under R8 names): b() says whether a value is present,
 * a() returns it.
 */
public abstract class c_2 {

    public abstract boolean b();

    public abstract Object a();
}
