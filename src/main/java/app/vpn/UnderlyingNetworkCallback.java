/*
 * Keeps the VPN service's underlying network set to the network most recently reported by the
 * system callback, and clears it when a network is lost.
 */
package app.vpn;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.free.ai.camelvpn.services.V2RayVpnService;

public final class UnderlyingNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final V2RayVpnService service;

    public UnderlyingNetworkCallback(V2RayVpnService service) {
        this.service = service;
    }

    @Override
    public final void onAvailable(Network network) {
        // The single reported network is wrapped in a one-element array, the form
        // setUnderlyingNetworks takes.
        Network[] networks = new Network[1];
        networks[0] = network;
        this.service.setUnderlyingNetworks(networks);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Network[] networks = new Network[1];
        networks[0] = network;
        this.service.setUnderlyingNetworks(networks);
    }

    @Override
    public final void onLost(Network network) {
        // Passing null lets the system pick the underlying network itself.
        this.service.setUnderlyingNetworks(  null);
    }
}
