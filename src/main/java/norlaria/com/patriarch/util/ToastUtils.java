/*
 * Shows a short toast with the application context, so callers need no Activity.
 */
package norlaria.com.patriarch.util;

import android.widget.Toast;

import norlaria.com.patriarch.App;

public class ToastUtils {
    public static void showToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
