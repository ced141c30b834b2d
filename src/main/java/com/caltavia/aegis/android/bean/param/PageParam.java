/*
 * Holds a page number and a page size as strings for paged requests.
 */
package com.caltavia.aegis.android.bean.param;

public class PageParam {

    private String currentPage ; //当前页面

    /**
     * Defaults to "15" as text. currentPage has no default and stays null until it is set.
     */
    private String  pageSize = "15";

    public String getCurrentPage() {
        return currentPage;
    }

    public PageParam setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public String getPageSize() {
        return pageSize;
    }

    public PageParam setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
