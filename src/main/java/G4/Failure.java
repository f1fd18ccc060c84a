/*
 * Value holder for a thrown exception. Equality, hash and text all derive from that exception
 * alone.
 */
package G4;

import java.io.Serializable;

/**
 * Wraps the exception of a failed result; Result.exceptionOrNull identifies failures by this type.
 */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        checks.Checks.checkNotNullParameter("exception", exception);
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        // Any argument that is not a Failure, including null, is unequal; otherwise the two
        // exceptions are compared with Checks.areEqual.
        return (other instanceof Failure) && checks.Checks.areEqual(this.exception, ((Failure) other).exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        // For example, an IOException("x") prints as Failure(java.io.IOException: x).
        return "Failure(" + this.exception + ')';
    }
}
