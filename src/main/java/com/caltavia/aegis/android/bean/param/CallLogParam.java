/*
 * Holds a query scene string and a nested PageParam. Both setters return void, so values are set
 * one statement at a time.
 */
package com.caltavia.aegis.android.bean.param;

public class CallLogParam {
    private String queryScene;
    private PageParam pageParam;

    public String getQueryScene() {
        return queryScene;
    }

    public void setQueryScene(String queryScene) {
        this.queryScene = queryScene;
    }


    public PageParam getPageParam() {
        return pageParam;
    }

    public void setPageParam(PageParam pageParam) {
        this.pageParam = pageParam;
    }
}
