/*
 * Shows an alert dialog with only a message and one button; by the builder's default it stays
 * cancelable by back press or a tap outside.
 */
package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogHelper {
    public static void showDialog(Activity activity, int messageRes, int buttonRes,
            DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setMessage(messageRes).setPositiveButton(buttonRes, listener).show();
    }
}
