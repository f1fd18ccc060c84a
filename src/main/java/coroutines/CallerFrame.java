package coroutines;

/**
 * Gives each frame access to the frame that called it.
 */
public interface CallerFrame {
    CallerFrame getCallerFrame();
}
