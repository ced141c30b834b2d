/*
 * Holds a search keyword and a nested PageParam, both set through chaining setters. The PageParam
 * stays null until setPageParam supplies one.
 */
package com.caltavia.aegis.android.bean.param;

public class SearchParam {

    private String keyword;

    private PageParam  pageParam;

    public String getKeyword() {
        return keyword;
    }

    public SearchParam setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PageParam getPageParam() {
        return pageParam;
    }

    public SearchParam setPageParam(PageParam pageParam) {
        this.pageParam = pageParam;
        return this;
    }
}
