/*
 * Holds one app-wide constant: the relation labels offered for a parent, in display order.
 */
package norlaria.com.patriarch.util;

public class Constants {
    //家长与孩子的关系，前两项是默认的两位家长
    public static final String[] patriarchs = {"爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆"};
}
