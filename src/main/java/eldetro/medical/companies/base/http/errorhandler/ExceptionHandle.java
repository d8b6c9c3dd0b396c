/*
 * Maps any request failure to a ResponeThrowable that carries a string code and a Chinese message
 * for display. The codes 1000–1004 are local. A ServerException keeps the server's own code. The
 * first matching instanceof branch decides the result, and an input that is already a
 * ResponeThrowable is returned as it is, so handling it twice changes nothing.
 */
package eldetro.medical.companies.base.http.errorhandler;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * des:把请求中的各种异常统一成带 code 和可读 message 的 ResponeThrowable。
 */
public class ExceptionHandle {

    /** 本地错误码(服务器的业务错误沿用其 state) */
    public static final String UNKNOWN = "1000";
    public static final String PARSE_ERROR = "1001";
    public static final String NETWORK_ERROR = "1002";
    public static final String HTTP_ERROR = "1003";
    public static final String TIMEOUT_ERROR = "1004";

    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        if (e instanceof ResponeThrowable) {
            ex = (ResponeThrowable) e;
        } else if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            // The server's code passes through unchanged, and a null server message becomes "" so
            // that callers can show the message without a null check.
            ex = new ResponeThrowable(e, serverException.code);
            ex.message = serverException.message == null ? "" : serverException.message;
        } else if (e instanceof HttpException) {
            ex = new ResponeThrowable(e, HTTP_ERROR);
            // The HTTP status is kept in the text, for example a 404 response gives "网络错误(404)"
            // with code 1003.
            ex.message = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            ex = new ResponeThrowable(e, PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponeThrowable(e, TIMEOUT_ERROR);
            ex.message = "连接超时，请稍后再试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // Covers both a refused connection and a host name that cannot be resolved, for
            // example when the device is offline.
            ex = new ResponeThrowable(e, NETWORK_ERROR);
            ex.message = "连接失败，请检查网络";
        } else {
            ex = new ResponeThrowable(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * The public message field is separate from Throwable.getMessage(). The latter comes from the
     * wrapped cause through super(throwable), so display code should read the field.
     */
    public static class ResponeThrowable extends Exception {
        public String code;
        public String message;

        public ResponeThrowable(Throwable throwable, String code) {
            super(throwable);
            this.code = code;
        }
    }
}
