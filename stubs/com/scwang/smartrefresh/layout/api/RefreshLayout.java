// Stand-in for com.scwang.smartrefresh.layout 1.x api.RefreshLayout: the layout a refresh/load-more listener is given.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a running refresh, so the next one may start. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more, so the next one may start. */
    RefreshLayout finishLoadMore();
}
