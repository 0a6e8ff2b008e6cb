// Stand-in for the support library's alert dialog and its builder (shrunk names a.b.k.k and
// k.a_2): hands on to the framework's AlertDialog.
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class k extends AlertDialog {

    k(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a_5;

        public a_2(Context context) {
            a_5 = new AlertController.b_2(context);
        }

        /**
         * Builds the dialog from the parameters in a_5.
         */
        public k a() {
            k dialog = new k(a_5.a);
            dialog.setIcon(a_5.c);
            dialog.setTitle(a_5.f);
            dialog.setMessage(a_5.h);
            dialog.setButton(BUTTON_POSITIVE, a_5.i, a_5.k);
            dialog.setCancelable(a_5.r);
            return dialog;
        }
    }
}
