/*
 * Builds and caches Retrofit clients, runs RxJava requests through one fixed thread and error
 * pipeline, and signs request parameters with MD5. Subclasses supply two hooks. getAppErrorHandler
 * checks each response, and getInterceptor adds an optional OkHttp interceptor; getRetrofit reads
 * the interceptor only when it first builds the client for a service class. applySchedulers wires
 * a BaseObserver into the pipeline, and every failure reaches that observer as an
 * ExceptionHandle.ResponeThrowable. getSignMap is static and shares no state with the clients.
 */
package eldetro.medical.companies.base.http;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import eldetro.medical.companies.BuildConfig;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * des:Retrofit 客户端基类。子类(NetworkApi)给出业务错误处理和可选的拦截器。
 */
public abstract class RetrofitClient {

    /**
     * The same limit is applied separately to connect, read and write, so a slow request can take
     * longer than 30 seconds in total.
     */
    private static final int TIMEOUT_SECONDS = 30;

    /** One Retrofit per service class, built on first use. */
    private final Map<Class<?>, Retrofit> retrofitMap = new HashMap<>();

    protected RetrofitClient() {
    }

    /**
     * Retrofit bound to BuildConfig.BASE_HOST with Gson and RxJava2; cached per class.
     */
    public synchronized Retrofit getRetrofit(Class<?> service) {
        Retrofit retrofit = retrofitMap.get(service);
        if (retrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            // The interceptor is fetched once per service class, when that class's client is
            // built, so later changes to what getInterceptor returns do not reach clients already
            // cached.
            Interceptor interceptor = getInterceptor();
            if (interceptor != null) {
                builder.addInterceptor(interceptor);
            }
            // Every cached client gets the same base URL, converters and timeouts. Only the time
            // of the getInterceptor call differs between service classes.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_HOST)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitMap.put(service, retrofit);
        }
        return retrofit;
    }

    /**
     * 请求在 io 线程执行，业务错误经 getAppErrorHandler 抛出，回调回到主线程，
     * 任何错误转成 ResponeThrowable。The observer is subscribed here (callers only compose);
     * the returned observable replays that one result and never sends the request again.
     */
    public <T> ObservableTransformer<T, T> applySchedulers(final BaseObserver<T> observer) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The order of steps matters. map sits before observeOn, so the error handler runs
                // on the io thread. onErrorResumeNext sits after observeOn, so both network errors
                // and thrown business errors are converted and then delivered on the main thread.
                Observable<T> observable = upstream
                        .subscribeOn(Schedulers.io())
                        .map(RetrofitClient.this.<T>getAppErrorHandler())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                            @Override
                            public ObservableSource<? extends T> apply(Throwable throwable) {
                                return Observable.error(ExceptionHandle.handleException(throwable));
                            }
                        })
                        .cache();
                // Subscribing here starts the request. Because of cache(), anyone who later
                // subscribes to the returned observable gets the same result replayed.
                observable.subscribe(observer);
                return observable;
            }
        };
    }

    /**
     * 签名：去掉值为 null 的项，再加 sign = 其余项按键名排序、"k=v" 以 "&" 连接后的 MD5(小写十六进制)。
     */
    public static Map<String, Object> getSignMap(Map<String, Object> map) {
        // The TreeMap sorts the keys by natural String order, so the signature does not depend on
        // the order of the caller's map. A null or empty map signs the empty string.
        TreeMap<String, Object> sorted = new TreeMap<>();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    sorted.put(entry.getKey(), entry.getValue());
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : sorted.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            // Values are appended with their toString form. For example, {b=2, a=1, c=null} drops
            // c and signs "a=1&b=2". An existing "sign" entry is included in the signed text and
            // is then replaced.
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        Map<String, Object> signMap = new HashMap<>(sorted);
        signMap.put("sign", md5(builder.toString()));
        return signMap;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // "%032x" pads the 128-bit digest to 32 hex digits. Without it, a digest whose first
            // byte is below 0x10 would lose its leading zeros.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks each response on the io thread; throws to turn it into an error. */
    protected abstract <T> Function<T, T> getAppErrorHandler();

    /** Extra OkHttp interceptor, or null for none. */
    protected abstract Interceptor getInterceptor();
}
