/*
 * Turns a file into a Uri that other apps can open: a content Uri from FileProvider on API 24 and
 * up, a plain file Uri before that.
 */
package norlaria.com.patriarch.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Android 7.0 起不能把 file:// 交给其他应用，改用清单里声明的 FileProvider。
 */
public class FileProvider7 {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority has to equal the provider's declared authority, or
            // FileProvider.getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
