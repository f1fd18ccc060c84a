/*
 * Callers receive the new map as Object and must cast it to the map type they expect.
 */
package factory;

/**
 * Makes a new empty map.
 */
public interface MapFactory {
    Object newMap();
}
