/*
 * Implementers write only the two-argument method, so a lambda fits; because the default override
 * drops the group, a listener that needs the group must hold its own reference.
 */
package toggle;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * A toggle-group listener that only needs the button id and its new state: the group's callback
 * hands both on to onButtonChecked(checkedId, isChecked).
 */
public interface ButtonCheckedListener extends MaterialButtonToggleGroup.OnButtonCheckedListener {
    void onButtonChecked(int checkedId, boolean isChecked);

    @Override
    default void onButtonChecked(final MaterialButtonToggleGroup group, final int checkedId, final boolean isChecked) {
        onButtonChecked(checkedId, isChecked);
    }
}
