/*
 * Downloads a file through a lazily created singleton Retrofit service and passes the streamed
 * body to a ProgressCallBack. getInstance builds the OkHttp client and service once. load
 * subscribes to the request, lets the callback write the body, and then reports either success or
 * the first failure.
 */
package eldetro.medical.companies.base.http;

import java.util.concurrent.TimeUnit;

import eldetro.medical.companies.BuildConfig;
import eldetro.medical.companies.base.http.download.ProgressCallBack;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * des:文件下载。请求和写文件都在 io 线程，回调也在该线程(调用方自行切换线程)。
 */
public class DownLoadManager {

    interface DownloadService {
        /**
         * Without buffering, the body is handed over unread, so saveFile pulls it from the network
         * as it writes.
         */
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    private static DownLoadManager instance;
    private final DownloadService service;

    private DownLoadManager() {
        // Connect waits up to 30 seconds and each read up to 60, so a stalled download ends in
        // onError rather than hanging.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        // An absolute @Url replaces the base URL, which Retrofit still requires.
        service = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_HOST)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadService.class);
    }

    /**
     * Synchronized so two first callers on different threads can't build two clients.
     */
    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    /**
     * GETs downUrl (absolute), saves it through callBack.saveFile, then calls onSuccess; any
     * failure calls onError.
     */
    @SuppressWarnings("unchecked")
    public void load(String downUrl, final ProgressCallBack callBack) {
        service.download(downUrl)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            callBack.saveFile(body);
                        } catch (Exception e) {
                            // A failed write reports onError and returns, so onSuccess never
                            // follows it for the same body.
                            callBack.onError(e);
                            return;
                        }
                        callBack.onSuccess(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Gets network failures, timeouts and non-2xx responses, which the RxJava2
                        // adapter raises as errors.
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
