/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry here
 * serves: the members this app calls, written from their callers.
 */
package com.lcodecore.tkrefreshlayout;

/**
 * Told when a refresh or a load of more starts; both do nothing unless overridden.
 */
public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
