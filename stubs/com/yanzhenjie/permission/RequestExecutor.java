// Stand-in for com.yanzhenjie.permission RequestExecutor: what a Rationale calls to go on with or drop the request.
package com.yanzhenjie.permission;

public interface RequestExecutor {

    /** Asks the system for the permissions and reports the outcome. */
    void execute();

    /** Drops the request; the permissions not held are reported as denied. */
    void cancel();
}
