/*
 * Shows alert dialogs with one positive button, built and shown in a single call. Neither method
 * returns the dialog, so callers keep no handle to it.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.berissotv.tv.R;
import com.model.AssetVod;

public class DialogUtils {

    /**
     * With cancelable false, back presses and taps outside leave the dialog open, so only the
     * button closes it.
     */
    public static void showDialog(Activity activity, boolean cancelable, int titleRes, int messageRes, int buttonRes,
                                  DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setCancelable(cancelable)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(buttonRes, listener)
                .show();
    }

    /**
     * The null listener means the button just closes the dialog.
     */
    public static void showPreview(Activity activity, AssetVod asset) {
        new AlertDialog.Builder(activity)
                .setTitle(asset.getTitle())
                .setMessage(asset.getDescription())
                .setPositiveButton(R.string.dialog_premium_content_button_ok, null)
                .show();
    }
}
