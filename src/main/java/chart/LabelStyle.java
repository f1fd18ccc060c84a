/*
 * Common label settings; xOffset and yOffset start as raw 5f, while textSize is converted with
 * Utils.dp.
 */
package chart;

import utils.Utils;

import android.graphics.Color;

public abstract class LabelStyle
{
    public boolean enabled = true;
    
    public float xOffset = 5f;
    
    public float yOffset = 5f;
    
    public float textSize = Utils.dp(10f);
    
    public int textColor = Color.BLACK;
}
