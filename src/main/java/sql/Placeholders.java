package sql;

import androidx.room.util.StringUtil;

/**
 * Room's placeholder helper: appends count question marks, separated by commas, for an IN list.
 */
public final class Placeholders {

    private Placeholders() {
    }

    public static void append(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
