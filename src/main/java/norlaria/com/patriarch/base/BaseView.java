/*
 * Contract shared by every presenter view; ApiCallback calls showError with the message it picked.
 */
package norlaria.com.patriarch.base;

/**
 * Every view of a presenter. Errors of a request reach the screen through showError.
 */
public interface BaseView {
    void showError(String msg);
}
