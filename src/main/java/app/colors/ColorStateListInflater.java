/*
 * Builds a ColorStateList from selector XML. Each direct item child adds one color and one state
 * spec. The color comes from the color attribute, which may be a plain color or a nested color
 * state list whose default color is used. It is then optionally retargeted to a lightness tone and
 * has its alpha scaled. The remaining boolean attributes become the state spec. createFromXml
 * finds the root element and hands it to createFromXmlInner, which calls createFromXml again for
 * nested color resources.
 */
package app.colors;

import res.ColorStateListAttrs;

import kotlin.ranges.RangesKt;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import sk.zallarix.converter.R;

public abstract class ColorStateListInflater {
    public static ColorStateList createFromXml(
        Resources r, XmlResourceParser parser, Resources.Theme theme)
        throws IOException, XmlPullParserException {
      AttributeSet attrs = Xml.asAttributeSet(parser);
      int type;

      // Skips non-element events before the root, stopping at the first start tag or the end of
      // the document.
      while ((type=parser.next()) != XmlPullParser.START_TAG
          && type != XmlPullParser.END_DOCUMENT) {
        continue;
      }

      if (type != XmlPullParser.START_TAG) {
        throw new XmlPullParserException("No start tag found");
      }

      return createFromXmlInner(r, parser, attrs, theme);
    }

    public static ColorStateList createFromXmlInner(Resources r,
        XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme)
        throws IOException, XmlPullParserException {
      final String name = parser.getName();
      if (!name.equals("selector")) {
        throw new XmlPullParserException(
            parser.getPositionDescription() + ": invalid color state list tag " + name);
      }

      // Only direct children of the selector are read as items.
      final int innerDepth = parser.getDepth() + 1;
      int depth;
      int type;

      // Starts with room for 20 items; the arrays grow further down when an item would not fit.
      int[][] stateSpecList = new int[20][];
      int[] colorList = new int[stateSpecList.length];
      int listSize = 0;

      // Stops at the end of the document or at the selector's own closing tag, an end tag
      // shallower than the items.
      while (((type = parser.next()) != XmlPullParser.END_DOCUMENT)
          && ((depth = parser.getDepth()) >= innerDepth
              || type != XmlPullParser.END_TAG)) {
        if (type != XmlPullParser.START_TAG) {
          continue;
        }
        if (depth > innerDepth || !parser.getName().equals("item")) {
          continue;
        }

        // Magenta stays as the color when no color attribute resolves.
        int color = Color.MAGENTA;

        float alphaVal = 1.0f;

        // -1 means no tone target. Only values from 0 to 100 are applied later.
        float toneVal = -1.0f;

        TypedArray a;
        // With a theme, attribute values may refer to theme attributes.
        if (theme != null) {
            a = theme.obtainStyledAttributes(attrs, ColorStateListAttrs.attrs, 0, 0);
        } else {
            a = r.obtainAttributes(attrs, ColorStateListAttrs.attrs);
        }

        // Index 0 is read as the color. A resource id of -1 means it was given as a literal rather
        // than a reference.
        int baseColorRes = a.getResourceId(0, -1);
        if (baseColorRes != -1) {
            TypedValue value = typedValueCache.get();
            if (value == null) {
                value = new TypedValue();
                typedValueCache.set(value);
            }
            r.getValue(baseColorRes, value, true);
            // A color-typed resource is read directly. Anything else is parsed as a nested color
            // state list, and if that parsing throws, getColor is tried instead.
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                    value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                color = a.getColor(0, Color.MAGENTA);
            } else {
                try (XmlResourceParser baseColorParser = r.getXml(baseColorRes)) {
                    ColorStateList baseColor = createFromXml(r, baseColorParser, theme);
                    color = baseColor.getDefaultColor();
                } catch (Exception e) {
                    color = a.getColor(0, Color.MAGENTA);
                }
            }
        } else {
            color = a.getColor(0, Color.MAGENTA);
        }

        // Alpha comes from index 1, then index 3, and defaults to 1.0.
        if (a.hasValue(1)) {
          alphaVal = a.getFloat(1, 1.0f);
        } else if (a.hasValue(3)) {
          alphaVal = a.getFloat(3, 1.0f);
        }
        // From API 31 onward index 2 is used when present; otherwise the tone is read from index
        // 4.
        if (android.os.Build.VERSION.SDK_INT >= 31 && a.hasValue(2)) {
            toneVal = a.getFloat(2, -1.0f);
        } else {
            toneVal = a.getFloat(4, -1.0f);
        }
        // The TypedArray is released here, so it must not be read after this point.
        a.recycle();

        // Parse all unrecognized attributes as state specifiers.
        int j = 0;
        final int numAttrs = attrs.getAttributeCount();
        // Sized for every attribute; j counts the state entries kept, and trimStateSet cuts the
        // array to that count.
        int[] stateSpec = new int[numAttrs];
        for (int i = 0; i < numAttrs; i++) {
          final int stateResId = attrs.getAttributeNameResource(i);
          if (stateResId == android.R.attr.color) {
              // This is the selector's base color. Ignore it.
          } else if (stateResId == android.R.attr.alpha) {
              // Ignore this value here, it is handled above.
          } else if (stateResId == R.attr.alpha) {
              // Ignore this value here, it is handled above.
          } else if (stateResId == R.attr.lStar) {
              // Ignore this value here, it is handled above.
          } else {
            // A state set to true stores its id and one set to false stores the negated id. For
            // example, a pressed state of "false" becomes minus that id, which requires the state
            // to be absent.
            stateSpec[j++] = attrs.getAttributeBooleanValue(i, false)
                ? stateResId : -stateResId;
          }
        }
        stateSpec = StateSet.trimStateSet(stateSpec, j);

        // Apply alpha modulation. If we couldn't resolve the color or
        // alpha yet, the default values leave the color unmodified.
        final boolean tonalTargetValid = toneVal >= 0 && toneVal <= 100;

        if (alphaVal != 1.0f || tonalTargetValid) {
            int baseAlpha = Color.alpha(color);
            // Scales the color's own alpha, rounded and clamped to 0..255. Example: alpha 255 with
            // alphaVal 0.5 gives (int)(127.5 + 0.5) = 128.
            int alphaMod = RangesKt.coerceIn((int) ((baseAlpha * alphaVal) + 0.5f), 0, 255);

            // Try to use the default color as the seed for the tonal palette if we
            // have a target value
            tonal: {
              if (tonalTargetValid) {
                CamAppearance seed = CamAppearance.fromColor(color);
                ViewingEnvironment environment = ViewingEnvironment.DEFAULT;
                float highChroma = seed.chroma;
                // Seeds with chroma under 1, and tones that round to 0 or 100, skip the search and
                // take the grey for that L* directly.
                if (!(highChroma < 1.0) && !(Math.round(toneVal) <= 0.0) && !(Math.round(toneVal) >= 100.0)) {
                  float hue = seed.hue < 0.0f ? 0.0f : Math.min(360.0f, seed.hue);
                  float chroma = highChroma;
                  CamAppearance best = null;
                  boolean firstPass = true;
                  float lowChroma = 0.0f;
                  // Search the chroma range, and for each chroma the lightness matching the tone
                  while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                    float bestDeltaL = 1000.0f;
                    float bestDeltaE = 1000.0f;
                    float lowJ = 0.0f;
                    float highJ = 100.0f;
                    CamAppearance candidate = null;
                    while (Math.abs(lowJ - highJ) > 0.01f) {
                      float midJ = (highJ - lowJ) / 2.0f + lowJ;
                      int argb = CamAppearance.fromJch(midJ, chroma, hue).viewedIn(ViewingEnvironment.DEFAULT);
                      float red = ColorMath.linearized(Color.red(argb));
                      float green = ColorMath.linearized(Color.green(argb));
                      float blue = ColorMath.linearized(Color.blue(argb));
                      float[] yRow = ColorMath.srgbToXyz[1];
                      // Relative luminance Y from linearized sRGB, using the Y row of the
                      // sRGB-to-XYZ matrix and then scaled down by 100.
                      float y = (blue * yRow[2] + (green * yRow[1] + red * yRow[0])) / 100.0f;
                      float lStar;
                      // CIE L* is linear below the threshold and cube-root above it. Example: Y =
                      // 0.18 gives 116 × 0.5646 − 16 ≈ 49.5.
                      if (y <= 0.008856452f) {
                        lStar = y * 903.2963f;
                      } else {
                        lStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                      }
                      float deltaL = Math.abs(toneVal - lStar);
                      // A color within 0.2 of the target tone is compared with the color at the
                      // same lightness and chroma but the target hue. It is kept only if that
                      // difference is at most 1, which limits hue drift.
                      if (deltaL < 0.2f) {
                        CamAppearance found = CamAppearance.fromColor(argb);
                        CamAppearance reference = CamAppearance.fromJch(found.lightness, found.chroma, hue);
                        float dJ = found.jStar - reference.jStar;
                        float dA = found.aStar - reference.aStar;
                        float dB = found.bStar - reference.bStar;
                        float deltaE = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
                        if (deltaE <= 1.0f) {
                          candidate = found;
                          bestDeltaE = deltaE;
                          bestDeltaL = deltaL;
                        }
                      }
                      // The deltas start at 1000, so this only triggers on an exact match in both
                      // lightness and difference.
                      if (bestDeltaL == 0.0f && bestDeltaE == 0.0f) {
                        break;
                      }
                      // L* rises with J, so the bracket moves toward the target tone.
                      if (lStar < toneVal) {
                        lowJ = midJ;
                      } else {
                        highJ = midJ;
                      }
                    }
                    // The first pass tries the seed's full chroma and uses a match directly.
                    // Otherwise bisection starts at half the seed's chroma.
                    if (firstPass) {
                      if (candidate != null) {
                        color = candidate.viewedIn(environment);
                        break tonal;
                      }
                      chroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                      firstPass = false;
                    } else {
                      // A chroma with no match lowers the upper bound, while a match is recorded
                      // and raises the lower bound. The search therefore settles on the highest
                      // chroma that still matches the tone.
                      if (candidate == null) {
                        highChroma = chroma;
                      } else {
                        best = candidate;
                        lowChroma = chroma;
                      }
                      chroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                    }
                  }
                  // With no matching chroma, the grey of the target L* is used.
                  if (best == null) {
                    color = ColorMath.intFromLStar(toneVal);
                  } else {
                    color = best.viewedIn(environment);
                  }
                } else {
                  color = ColorMath.intFromLStar(toneVal);
                }
              }
            }

            // Replaces the alpha byte and keeps RGB. alphaMod was taken from the color's alpha
            // before any tone change.
            color = (color & 0x00FFFFFF) | (alphaMod << 24);
        }

        // Grows to 8 slots when listSize is 4 or less, otherwise doubles. With the initial 20
        // slots, the first growth is from 20 to 40.
        if (listSize + 1 > colorList.length) {
          int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
          System.arraycopy(colorList, 0, grownColors, 0, listSize);
          colorList = grownColors;
        }
        colorList[listSize] = color;
        if (listSize + 1 > stateSpecList.length) {
          int[][] grownStateSpecs = new int[listSize <= 4 ? 8 : listSize * 2][];
          System.arraycopy(stateSpecList, 0, grownStateSpecs, 0, listSize);
          stateSpecList = grownStateSpecs;
        }
        stateSpecList[listSize] = stateSpec;
        listSize++;
      }

        // Copies exactly listSize entries; a selector with no items gives an empty list.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }

    /**
     * One TypedValue per thread, reused across calls. Its fields are read before any nested parse,
     * so reuse by the recursive call does not disturb them.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
}
