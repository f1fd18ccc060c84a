/*
 * Moves a share intent's stream URIs into its ClipData and grants read access to them. The clip
 * has a single MIME type, the intent's type. Its first item carries the text, the HTML text and
 * the first stream. Each further stream becomes its own item holding only a URI.
 */
package intents;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * The share intent's streams as ClipData, as ShareCompat.IntentBuilder sets them: the receiving
 * app is granted read access to every stream, not only to the first.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** The first item also carries the intent's text and HTML text. streams must not be empty. */
    public static void migrateStreamsToClipData(Intent intent, ArrayList streams) {
        CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        String htmlText = intent.getStringExtra(Intent.EXTRA_HTML_TEXT);
        // An empty list fails here at get(0) with IndexOutOfBoundsException before anything is set
        // on the intent.
        ClipData clipData = new ClipData(null, new String[] {intent.getType()},
                new ClipData.Item(text, htmlText, null, (Uri) streams.get(0)));
        for (int i = 1; i < streams.size(); i++) {
            clipData.addItem(new ClipData.Item((Uri) streams.get(i)));
        }
        intent.setClipData(clipData);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
