package norlaria.com.patriarch.MVP.modle.respoonse;

/**
 * The reply envelope of list requests, the same shape as MyHttpResponse; data is a list.
 */
public class MyHttpResponse2<T> extends MyHttpResponse<T> {
}
