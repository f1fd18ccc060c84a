/*
 * Holds the starting widget update frequency, in minutes, as a compile-time constant.
 */
package widgetconfig;

/**
 * Widget configuration defaults.
 */
public final class WidgetConstants {
    /**
     * Update frequency in minutes that a new widget starts with (one of
     * WidgetEntity.updateFrequencyOptions; SaveLastUpdateTime stores the same 60).
     */
    public static final int DEFAULT = 60;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private WidgetConstants() {
    }
}
