package norlaria.com.patriarch.MVP.modle;

/**
 * Reply to a registration. The app reads nothing from it.
 */
public class RegisterBean {
}
