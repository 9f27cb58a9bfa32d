package norlaria.com.patriarch.MVP.modle.respoonse;

/**
 * The reply envelope of list requests, the same shape as MyHttpResponse; data is a list.
 */
public class MyHttpResponse2<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
