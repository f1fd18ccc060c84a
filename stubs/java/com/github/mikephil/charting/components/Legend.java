// Stand-in for MPAndroidChart's Legend; the history chart only switches it off.
package com.github.mikephil.charting.components;

import chart.LabelStyle;

public final class Legend extends LabelStyle {
}
