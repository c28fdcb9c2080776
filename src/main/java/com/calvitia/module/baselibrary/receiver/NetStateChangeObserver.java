package com.calvitia.module.baselibrary.receiver;

import com.calvitia.module.baselibrary.utils.NetworkType;

/**
 * Net status changed observer interface.
 */
public interface NetStateChangeObserver {

    /**
     * When the network disconnected, it will run.
     */
    void onNetDisconnected();

    /**
     * When the network connected, it will run.
     *
     * @param networkType {@link NetworkType}
     */
    void onNetConnected(NetworkType networkType);


}
