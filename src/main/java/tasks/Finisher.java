/*
 * A one-method callback with no arguments or result: holders just call finish().
 */
package tasks;

/** Something a job's completion finishes. */
public interface Finisher {
    void finish();
}
