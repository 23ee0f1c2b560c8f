// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// a header shown above the content while it is pulled down.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshComponent {
}
