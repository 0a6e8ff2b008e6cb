// Stand-in for the support library's activity base (shrunk name a.b.k.l): hands on to the
// framework's Activity and its ActionBar.
package a.b.k;

import android.app.ActionBar;
import android.app.Activity;

public class l extends Activity {

    /**
     * The screen's action bar.
     */
    public Bar l() {
        return new Bar(getActionBar());
    }

    public static class Bar {
        public final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        /**
         * Shows or hides the Up arrow.
         */
        public void c(boolean showUp) {
            actionBar.setDisplayHomeAsUpEnabled(showUp);
        }

        public void a(CharSequence title) {
            actionBar.setTitle(title);
        }
    }
}
