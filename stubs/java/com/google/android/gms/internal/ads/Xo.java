// Stand-in for Mobile Ads' OMID name parsers.
package com.google.android.gms.internal.ads;

public final class Xo {
    private Xo() {
    }

    /** Owner by name ("native", "javascript"); NONE for anything else. */
    public static Iv l(String name) {
        if ("native".equals(name)) {
            return Iv.NATIVE;
        }
        return "javascript".equals(name) ? Iv.JAVASCRIPT : Iv.NONE;
    }

    /** Creative type by name, or null. */
    public static Ev i(String name) {
        if (name == null) {
            return null;
        }
        switch (name) {
            case "definedByJavascript":
                return Ev.DEFINED_BY_JAVASCRIPT;
            case "htmlDisplay":
                return Ev.HTML_DISPLAY;
            case "nativeDisplay":
                return Ev.NATIVE_DISPLAY;
            case "video":
                return Ev.VIDEO;
            case "audio":
                return Ev.AUDIO;
            default:
                return null;
        }
    }

    /** Impression type by name; the name itself stands for it. */
    public static String k(String name) {
        return name;
    }
}
