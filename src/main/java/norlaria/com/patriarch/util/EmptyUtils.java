/*
 * Null-or-empty check for strings; text made only of spaces counts as not empty.
 */
package norlaria.com.patriarch.util;

public class EmptyUtils {
    //null 或 "" 为空
    public static boolean isNullStr(String str) {
        return str == null || "".equals(str);
    }
}
