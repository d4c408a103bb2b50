/*
 * Gson target for the speed-test server list: the JSON "servers" array becomes the list, which
 * stays null when the key is missing.
 */
package com.zenmemex.android.module_base.model.server;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer of the speed-test server list.
 */
public class Servers {
    @SerializedName("servers")
    private List<Server> servers;

    public List<Server> getServers() {
        return servers;
    }

    public void setServers(List<Server> servers) {
        this.servers = servers;
    }
}
