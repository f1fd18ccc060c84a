package markers;

/** Marks a collection or iterator as read-only for Kotlin; no members of its own. */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
