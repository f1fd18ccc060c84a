/*
 * Immutable widget settings: widget id, base value, update frequency, type and last update time.
 * Equality covers all five fields, and a masked copy can change only the base value and the
 * frequency. A shared list holds eight frequency options, from 0 up to 24 * 60.
 */
package app.cache;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Represents a widget
 */
@SuppressWarnings("WeakerAccess")
public final class WidgetEntity {

	// region Constants
	public static final List<Integer> updateFrequencyOptions = CollectionsKt.listOf(0, 15, 30, 60, 2 * 60, 4 * 60, 8 * 60, 24 * 60);
	// endregion

	// region Fields
	public final int widgetId;
	public final int baseValue;
	public final int updateFrequency;
	public final int type;
	public final long lastUpdate;
	// endregion

	// region Init
	public WidgetEntity(int widgetId, int baseValue, int updateFrequency, int type, long lastUpdate) {
		// Values are stored as given, with no range checks, so an updateFrequency outside
		// updateFrequencyOptions is kept unchanged.
		this.widgetId = widgetId;
		this.baseValue = baseValue;
		this.updateFrequency = updateFrequency;
		this.type = type;
		this.lastUpdate = lastUpdate;
	}

	/**
	 * Creates a copy; fields whose bit is set in {@code mask} keep the original's value
	 */
	public static WidgetEntity copy(WidgetEntity original, int baseValue, int updateFrequency, int mask) {
    final int baseValue2 = (mask & 2) != 0? original.baseValue : baseValue;
    final int updateFrequency2 = (mask & 4) != 0? original.updateFrequency : updateFrequency;
		// The widget id, type and lastUpdate always come from the original. Bit 2 keeps the old
		// base value and bit 4 keeps the old frequency, so mask 6 yields a copy equal to the
		// original.
		return new WidgetEntity(original.widgetId, baseValue2, updateFrequency2, original.type, original.lastUpdate);
	}
	// endregion

	// region Overrides
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof WidgetEntity)) return false;

		WidgetEntity that = (WidgetEntity)o;

		if (this.widgetId != that.widgetId) return false;
		if (baseValue != that.baseValue) return false;
		if (updateFrequency != that.updateFrequency) return false;
		if (type != that.type) return false;
		return (lastUpdate == that.lastUpdate);
	}

	@Override
	public int hashCode() {
		// The hash is a 31-multiplier chain over the int fields, with lastUpdate folded to an int
		// by XOR of its two 32-bit halves.
		int result = widgetId;
		result = 31 * result + baseValue;
		result = 31 * result + updateFrequency;
		result = 31 * result + type;
		result = 31 * result + (int)(lastUpdate ^ (lastUpdate >>> 32));
		return result;
	}

	@Override
	public String toString() {
		return "WidgetEntity(widgetId=" + this.widgetId + ", baseValue=" + this.baseValue + ", updateFrequency=" + this.updateFrequency + ", type=" + this.type + ", lastUpdate=" + this.lastUpdate + ")";
	}
	// endregion
}
