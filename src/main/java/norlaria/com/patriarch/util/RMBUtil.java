/*
 * Money formatting helper for amounts kept as whole fen.
 */
package norlaria.com.patriarch.util;

import java.math.BigDecimal;

public class RMBUtil {
    //分转元，保留两位小数：1250 -> "12.50"
    public static String fen2yuan(long fen) {
        // valueOf(fen, 2) reads the long as an unscaled value with scale 2, so nothing is rounded
        // and the sign is kept: -5 gives "-0.05".
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }
}
