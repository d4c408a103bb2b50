/*
 * Gson holder for a response whose "networks" JSON array becomes a list of Network objects; the
 * list stays null when the key is absent.
 */
package com.zenmemex.android.module_base.model.networks;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer of the IoT network list.
 */
public class Networks {
    @SerializedName("networks")
    private List<Network> networks;

    public List<Network> getNetworks() {
        return networks;
    }

    public void setNetworks(List<Network> networks) {
        this.networks = networks;
    }
}
