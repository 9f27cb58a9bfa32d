package norlaria.com.patriarch.MVP.modle;

/**
 * Reply to a leave request. The app reads nothing from it.
 */
public class LeaveApplyForBean {
}
