// Stand-in for pl.droidsonroids.gif's GifImageView, written from this app's calls: the served
// library's native code cannot load under Robolectric.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A plain ImageView; it shows a GifDrawable like any other drawable. */
public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
