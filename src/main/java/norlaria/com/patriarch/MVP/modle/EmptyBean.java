/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package norlaria.com.patriarch.MVP.modle;

public class EmptyBean {
}
