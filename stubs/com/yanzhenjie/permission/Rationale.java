// Stand-in for com.yanzhenjie.permission Rationale: asked before the system request, goes on or stops through the executor.
package com.yanzhenjie.permission;

import android.content.Context;

public interface Rationale<T> {

    void showRationale(Context context, T data, RequestExecutor executor);
}
