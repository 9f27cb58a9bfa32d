/*
 * Callback interface that hands the long id of a clicked item to its listener.
 */
package norlaria.com.patriarch.ui.tab3.inter;

public interface ItemClickListener {

    void ItemClick(long id);
}
