/*
 * Adapts an RxJava Observer to two callbacks. Each onNext value goes to onResult, and each error
 * goes to handlerError as a ResponeThrowable.
 */
package eldetro.medical.companies.base.http.observer;

import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * des:请求回调。成功走 onResult，任何错误都以 ResponeThrowable 交给 handlerError。
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void onResult(T t);

    public abstract void handlerError(ExceptionHandle.ResponeThrowable e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        // applySchedulers already delivers converted errors, and those pass straight through. Any
        // other error is converted here, so handlerError never sees another type.
        if (e instanceof ExceptionHandle.ResponeThrowable) {
            handlerError((ExceptionHandle.ResponeThrowable) e);
        } else {
            handlerError(ExceptionHandle.handleException(e));
        }
    }

    @Override
    public void onComplete() {
    }
}
