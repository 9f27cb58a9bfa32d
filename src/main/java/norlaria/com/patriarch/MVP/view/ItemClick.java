/*
 * Declares two click callbacks, and each receives only an int position.
 */
package norlaria.com.patriarch.MVP.view;

public interface ItemClick {
    public void itemClick(int position);
    public void itemClick2(int position);
}
