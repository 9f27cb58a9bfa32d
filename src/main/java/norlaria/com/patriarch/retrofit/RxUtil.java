/*
 * Supplies Observable.Transformers for compose. rxSchedulerHelper moves subscription to the io
 * scheduler and delivery to the Android main thread. The two result handlers unwrap the response
 * envelope: they emit its data when the code equals SUCCESS, and otherwise they fail the stream
 * with an ApiException, which ApiCallback shows as is.
 */
package norlaria.com.patriarch.retrofit;

import norlaria.com.patriarch.MVP.modle.respoonse.MyHttpResponse;
import norlaria.com.patriarch.MVP.modle.respoonse.MyHttpResponse2;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The steps every request chain composes: the request runs on the io scheduler and is observed on
 * the main thread; the envelope is opened, and a code other than SUCCESS becomes an error carrying
 * the server's message.
 */
public class RxUtil {
    /**
     * Compared with the code inside the envelope, not the HTTP status; any other value, 0
     * included, counts as a failure.
     */
    public static final int SUCCESS = 200;

    /**
     * Raw, because callers give it the envelope type, the data type or the list's element type.
     */
    public static <T> Observable.Transformer rxSchedulerHelper() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                // subscribeOn puts the network call on an io thread; observeOn moves the callbacks
                // to the main thread, so subscribers may touch views.
                return ((Observable) observable).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> Observable.Transformer<MyHttpResponse<T>, T> handleMyResult() {
        return new Observable.Transformer<MyHttpResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<MyHttpResponse<T>> observable) {
                return observable.flatMap(new Func1<MyHttpResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(MyHttpResponse<T> response) {
                        if (response.getCode() == SUCCESS) {
                            // The data is passed on as given, even when null; only
                            // handleMyResultList swaps null for an empty list.
                            return Observable.just(response.getData());
                        }
                        // The server's msg becomes the exception message, which
                        // ApiCallback.onError shows unchanged.
                        return Observable.error(new ApiException(response.getMsg()));
                    }
                });
            }
        };
    }

    /**
     * As handleMyResult, but an absent list arrives as an empty one.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<MyHttpResponse2<T>, T> handleMyResultList() {
        return new Observable.Transformer<MyHttpResponse2<T>, T>() {
            @Override
            public Observable<T> call(Observable<MyHttpResponse2<T>> observable) {
                return observable.flatMap(new Func1<MyHttpResponse2<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(MyHttpResponse2<T> response) {
                        if (response.getCode() == SUCCESS) {
                            // The unchecked cast assumes T is a List type; the empty ArrayList
                            // lets subscribers size or iterate the result without a null check.
                            return Observable.just(response.getData() == null ? (T) new ArrayList<Object>() : response.getData());
                        }
                        return Observable.error(new ApiException(response.getMsg()));
                    }
                });
            }
        };
    }

    /**
     * A failure the server reported; the message is shown to the user.
     */
    public static class ApiException extends RuntimeException {
        public ApiException(String msg) {
            super(msg);
        }
    }
}
