/*
 * Builds the Bundle that a saved-state registry stores for a navigation host when it asks: the
 * controller's own state for kind 3, and the graph id for every other kind. source is cast to
 * match the kind, so it must be a NavHostController for kind 3 and a NavHostFragment otherwise.
 */
package c

import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import app.converter.flow.graphId

/** NavHostFragment's saved-state providers; [kind] 3 saves the controller, 4 the graph id. */
class NavHostStateProvider(val kind: Int, val source: Any) : SavedStateRegistry.SavedStateProvider {

    override fun saveState(): Bundle = when (kind) {
        3 -> (source as NavHostController).saveState() ?: Bundle.EMPTY
        else -> {
            val graphId = (source as NavHostFragment).graphId
            // No graph id yet: nothing to restore, so an empty bundle as the library writes.
            if (graphId != 0) Bundle().apply { putInt("android-support-nav:fragment:graphId", graphId) } else Bundle.EMPTY
        }
    }
}
