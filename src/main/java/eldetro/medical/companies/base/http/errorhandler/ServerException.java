/*
 * Unchecked exception for a server business error. ExceptionHandle copies its code and message
 * into a ResponeThrowable.
 */
package eldetro.medical.companies.base.http.errorhandler;

/**
 * des:服务器返回的业务错误，code 为 state，message 为 msg。
 */
public class ServerException extends RuntimeException {

    public String code;
    public String message;

    public ServerException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
