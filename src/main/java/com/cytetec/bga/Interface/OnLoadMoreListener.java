package com.cytetec.bga.Interface;

/**
 * define when the rv will call its scroll listener in order to load some more
 * rvList data
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
