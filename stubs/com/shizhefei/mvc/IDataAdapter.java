// Replacement for shizhefei MVCHelper (not served): the adapter contract its list helper fills.
package com.shizhefei.mvc;

public interface IDataAdapter<DATA> {

    void notifyDataChanged(DATA data, boolean isRefresh);

    boolean isEmpty();
}
