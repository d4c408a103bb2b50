/*
 * Callbacks the server provider view model uses to close the screen and to deliver raw and pinged
 * server lists.
 */
package com.zenmemex.network.module_sharenetwork.providers;

import com.zenmemex.android.module_base.model.server.Server;

import java.util.List;

public interface ServerProviderNavigator {
    void closeScreen();
    void showServers(List<Server> servers);
    void showPingedServers(List<Server> servers);
}
