// Stand-in for SmartRefreshLayout's RefreshFooter: marks a view that can serve as the pull-up footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
