// Stand-in for SmartRefreshLayout's RefreshHeader: marks a view that can serve as the pull-down header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
