// Stand-in for the support library's AlertController: only b_2, the parameters that the dialog
// builder a.b.k.k.a_2 hands to the framework's AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        public final Context a;
        /** Icon resource. */
        public int c;
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** Positive button's text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        /** Whether Back cancels the dialog. */
        public boolean r = true;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
