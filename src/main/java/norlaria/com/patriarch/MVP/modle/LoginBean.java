package norlaria.com.patriarch.MVP.modle;

/**
 * Reply of goToLogin, which posts to the same member/login as goLoging, so it is the same data
 * as LogingBean.
 */
public class LoginBean extends LogingBean {
}
