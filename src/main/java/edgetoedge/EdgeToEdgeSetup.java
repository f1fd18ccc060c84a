/*
 * The default scrims are read once, when the class is first loaded; impl starts out null and holds
 * whichever handler is later assigned to it.
 */
package edgetoedge;

import androidx.activity.EdgeToEdge;

/** androidx.activity's EdgeToEdge state: its default scrims and the handler once chosen. */
public final class EdgeToEdgeSetup {
    public static final int defaultLightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int defaultDarkScrim = EdgeToEdge.getDefaultDarkScrim();
    public static EdgeToEdgeHandler impl;

    private EdgeToEdgeSetup() {
    }
}
