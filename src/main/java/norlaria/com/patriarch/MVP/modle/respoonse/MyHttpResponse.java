/*
 * A generic envelope around any reply. The class has getters but no setters, so its fields can
 * only be filled by direct field assignment.
 */
package norlaria.com.patriarch.MVP.modle.respoonse;

/**
 * The reply envelope {"code", "msg", "data"}: code 200 is success, 401 means not logged in, and
 * any other code is a failure whose msg is shown to the user.
 */
public class MyHttpResponse<T> {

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
