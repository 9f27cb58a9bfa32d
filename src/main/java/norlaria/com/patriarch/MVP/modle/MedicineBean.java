package norlaria.com.patriarch.MVP.modle;

/**
 * Reply to a sent medicine request. The app reads nothing from it.
 */
public class MedicineBean {
}
