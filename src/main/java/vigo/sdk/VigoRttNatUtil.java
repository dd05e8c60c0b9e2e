/*
 * Probes the network from a usable IPv4 address: retrieveNatType runs a DiscoveryTest to classify
 * the NAT, and findRtt asks DiscoveryTest.stun_ping for a round-trip time. Both methods choose
 * addresses the same way, skipping loopback, link-local and non-IPv4 addresses. Each method turns
 * any exception into a fixed fallback value instead of throwing.
 */
package vigo.sdk;

import android.net.ConnectivityManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import vigo.sdk.stun.DiscoveryTest;
import vigo.sdk.stun.NatType;

class VigoRttNatUtil {
    static NatType retrieveNatType (ConnectivityManager connectivityManager, String stunHost, int stunPort){
        try {
            // From Android M the active network's own interface is used, since getActiveNetwork
            // exists only from that level; older devices scan every interface that is up.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (connectivityManager == null) return NatType.NAT_UNDEFINED;
                // A missing active network or link properties, or an unknown interface name
                // (getByName then yields null), ends in the catch and gives NAT_UNDEFINED.
                String networkInterface = connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork()).getInterfaceName();
                NetworkInterface nic = NetworkInterface.getByName(networkInterface);
                for (InetAddress addr : Collections.list(nic.getInetAddresses())) {
                    if (!addr.isLoopbackAddress() && !addr.isLinkLocalAddress() && addr instanceof Inet4Address) {
                        Log.w("iface nat", nic.getName());
                        DiscoveryTest discoveryTest = new DiscoveryTest(addr, 44382, stunHost, stunPort);
                        discoveryTest.test();
                        // Only the first qualifying address is tested, and its result is returned
                        // even when other addresses exist.
                        return discoveryTest.getNatType();
                    }

                }
            } else {
                for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (!nic.isUp()) continue;
                    for (InetAddress addr : Collections.list(nic.getInetAddresses())) {
                        if (!addr.isLoopbackAddress() && !addr.isLinkLocalAddress() && addr instanceof Inet4Address) {
                            Log.w("iface nat", nic.getName());
                            DiscoveryTest discoveryTest = new DiscoveryTest(addr, 44382, stunHost, stunPort);
                            discoveryTest.test();
                            return discoveryTest.getNatType();
                        }
                    }
                }
            }
        } catch (Exception e) {
            return NatType.NAT_UNDEFINED;
        }
        return NatType.NAT_UNDEFINED;
    }


    static short findRtt (String host, int stunPort){
        // 32767 (Short.MAX_VALUE) marks no measurement, both here and when stun_ping returns it.
        short rtt = 32767;
        try {
            for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nic.isUp()) continue;
                for (InetAddress addr : Collections.list(nic.getInetAddresses())) {
                    if (!addr.isLoopbackAddress() && !addr.isLinkLocalAddress() && addr instanceof Inet4Address) {
                        short nicRtt = DiscoveryTest.stun_ping(addr, 44382, InetAddress.getByName(host), stunPort);
                        if (nicRtt != 32767) {
                            rtt = nicRtt;
                        }
                    }
                }
                // Within one interface the last address with a result wins, and the first
                // interface with any result ends the scan. If no address succeeds, 32767 is
                // returned; any exception gives -1.
                if (rtt != 32767) return rtt;
            }
        } catch (Exception e) {
            return -1; //fail
        }
        return rtt;
    }
}
