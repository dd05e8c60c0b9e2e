/*
 * Asks the ConnectivityManager for the active network's link properties and collects each DNS
 * server address as text. When anything along the way is missing it returns an empty array, never
 * null.
 */
package vigo.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/** The DNS servers of the active network, as host addresses; none when there is no network. */
class DnsServersDetector {
    private final Context context;

    DnsServersDetector(Context context) {
        this.context = context;
    }

    String[] getServers() {
        List<String> servers = new ArrayList<>();
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Each null step (no manager, no active network, no link properties) leaves the list
            // empty.
            Network network = manager == null ? null : manager.getActiveNetwork();
            LinkProperties properties = network == null ? null : manager.getLinkProperties(network);
            if (properties != null) {
                for (InetAddress address : properties.getDnsServers()) servers.add(address.getHostAddress());
            }
        } catch (RuntimeException e) {
            // Runtime failures, such as a SecurityException from the connectivity calls, are
            // logged at debug level and give an empty result.
            Log.d("vigo.dns", "no DNS servers: %s", e.getMessage());
        }
        return servers.toArray(new String[0]);
    }
}
