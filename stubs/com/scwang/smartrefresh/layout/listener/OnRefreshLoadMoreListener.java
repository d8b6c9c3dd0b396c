// Stand-in for com.scwang.smartrefresh.layout 1.x listener.OnRefreshLoadMoreListener: both callbacks in one.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
