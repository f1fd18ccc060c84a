package chart.highlight;

import java.util.ArrayList;

import renderer.Renderer;

public final class HighlightDistance implements Highlighter {
    public Renderer renderer;
    public ArrayList highlights;

    // Smallest distance between x and the position of any highlight that belongs to the given stack.
    public static float findNearestHighlightDistance(final ArrayList highlights, final float x, final int stack) {
        // Starts at Float.MAX_VALUE, which is returned unchanged when the list is empty or no
        // highlight has the given stack.
        float nearestDistance = 3.4028235E38f;
        for (int i = 0; i < highlights.size(); ++i) {
            final Highlight highlight = (Highlight) highlights.get(i);
            // Highlights of other stacks never count toward the minimum.
            if (highlight.stack == stack) {
                final float abs = Math.abs(highlight.pixelY - x);
                if (abs < nearestDistance) {
                    nearestDistance = abs;
                }
            }
        }
        return nearestDistance;
    }
}
