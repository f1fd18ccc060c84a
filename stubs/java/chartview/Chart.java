// Stand-in for MPAndroidChart's Chart, the base view of its charts (JitPack only).
package chartview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's Chart, which is a generic ViewGroup, this is a plain View with no data
 * type.
 */
public abstract class Chart extends View {

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
