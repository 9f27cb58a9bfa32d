package norlaria.com.patriarch.MVP.modle;

/**
 * Reply of ApiStores.loadDataByRetrofitRxjava. Nothing reads a field of it.
 */
public class MainModel {
}
