// Stand-in for the image loader's request (shrunk name b.c.a.y).
package b.c.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class y {
    public final int resourceId;
    /** Whether a placeholder may be set. */
    public boolean e = true;
    /** Placeholder drawable and placeholder resource id (0: none). */
    public Drawable j;
    public int f;

    y(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Puts the placeholder, then the image, into the view; callback, when given, runs after.
     */
    public void a(ImageView view, Runnable callback) {
        if (f != 0) {
            view.setImageResource(f);
        }
        view.setImageResource(resourceId);
        if (callback != null) {
            callback.run();
        }
    }
}
