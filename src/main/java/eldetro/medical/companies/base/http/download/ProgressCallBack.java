/*
 * Streams a download response body into destFileDir/destFileName and reports the bytes written
 * after each read. saveFile calls only progress. onSuccess and onError are abstract hooks that
 * subclasses implement and that other code calls.
 */
package eldetro.medical.companies.base.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * des:下载回调：saveFile 把响应写入 destFileDir/destFileName 并报告进度。
 */
public abstract class ProgressCallBack<T> {

    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    /**
     * Writes the whole body to the file, calling progress(bytesRead, contentLength) after each
     * chunk. Returns only once the file is complete.
     */
    public File saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        // OkHttp reports -1 when the length is unknown, and that value is passed unchanged as
        // total to every progress call.
        long total = body.contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        // FileOutputStream truncates any existing file of the same name. try-with-resources closes
        // both streams even when a read or write throws.
        try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
                sum += len;
                // Reads can return fewer than 8192 bytes. For example, reads of 8192, 8192 and
                // 3616 bytes from a 20000-byte body report 8192, 16384 and 20000.
                progress(sum, total);
            }
            os.flush();
        }
        return file;
    }
}
