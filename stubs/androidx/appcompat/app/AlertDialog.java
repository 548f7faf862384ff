// Stand-in under the androidx name: hands on to the support library's AlertDialog (AlertDialog.Builder is the inherited support Builder).
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.support.v7.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }
}
