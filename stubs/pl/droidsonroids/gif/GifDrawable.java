// Stand-in for pl.droidsonroids.gif's GifDrawable, written from this app's calls: the served
// library's native code cannot load under Robolectric, so this one decodes only the GIF's first
// frame with BitmapFactory and draws it still.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/** The first frame of a GIF resource; start and the loop count change nothing (no animation). */
public class GifDrawable extends BitmapDrawable {

    public GifDrawable(Resources res, int id) throws IOException {
        super(res, firstFrame(res, id));
    }

    private static Bitmap firstFrame(Resources res, int id) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap == null) {
            throw new IOException("Cannot decode the GIF resource " + id);
        }
        return bitmap;
    }

    public void start() {
    }

    public void setLoopCount(int loopCount) {
    }
}
