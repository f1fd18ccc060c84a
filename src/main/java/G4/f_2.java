package G4;

import java.io.Serializable;

/**
 * Wraps the exception of a failed result; g_2.a identifies failures by this type.
 */
public final class f_2 implements Serializable {
    public final Throwable G;

    public f_2(Throwable exception) {
        checks.Checks.checkNotNullParameter("exception", exception);
        this.G = exception;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof f_2) && checks.Checks.areEqual(this.G, ((f_2) other).G);
    }

    @Override
    public int hashCode() {
        return this.G.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.G + ')';
    }
}
