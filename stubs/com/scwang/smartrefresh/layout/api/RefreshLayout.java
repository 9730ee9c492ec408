// Replacement for SmartRefreshLayout 1.x (not served with this API): the refresh layout type listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
