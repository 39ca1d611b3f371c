package com.b.a.b;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Stand-in for the wait dialog library the app was built with: hands on to ProgressDialog.
 */
public class b {
    private final ProgressDialog dialog;

    public b(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
    }

    /** Sets the message. */
    public void a(String message) {
        dialog.setMessage(message);
    }

    /** Shows the dialog. */
    public void a() {
        dialog.show();
    }

    /** Dismisses the dialog. */
    public void b() {
        dialog.dismiss();
    }
}
