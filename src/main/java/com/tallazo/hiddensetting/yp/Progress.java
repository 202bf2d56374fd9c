package com.tallazo.hiddensetting.yp;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time. CloseProgress may be called from a worker thread: Dialog.dismiss
 * hands the work to the dialog's own thread.
 */
public class Progress {
    private static ProgressDialog progressDialog;

    public static void ShowProgress(Context context, String message) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void CloseProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
