/*
 * Ordinals run Ready 0, NotReady 1, Done 2 and Failed 3; inserting a constant would shift them.
 */
package containers;

/**
 * State of a computing iterator (Kotlin's AbstractIterator State). The order matters: callers
 * switch on the ordinal (0 Ready, 2 Done).
 */
public enum IteratorState {
    Ready,
    NotReady,
    Done,
    Failed
}
