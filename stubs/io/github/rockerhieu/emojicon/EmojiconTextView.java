// Stand-in for io.github.rockerhieu.emojicon's EmojiconTextView (no registry here serves it), written from this app's calls.
package io.github.rockerhieu.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A plain TextView: emoji are shown by the system font like any other text. */
public class EmojiconTextView extends TextView {

    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
