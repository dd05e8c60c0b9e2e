/*
 * Runs ping-based network measurements against DNS servers, a content host and reference
 * addresses, and reports each result to config.vigo as a playback or API measurement. Both entry
 * points read VigoTransportTestConfig.latest, check its test bitmask against TestingPoint ids, and
 * hand the work to pingTask, which queues it on the shared transportExecutor. Each queued task
 * validates its target, runs the system ping binary, parses the summary with a regex and records
 * one RTT value and one loss value, under codes picked by testing point. The entry points
 * therefore return before any ping has finished.
 */
package vigo.sdk;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VigoTransportTest {
    private static final String TAG = "vigo.TransportTest";
    enum TestType {
        PLAYBACK_TEST,
        API_TEST
    }

    /**
     * Shared by the pings from both entry points. Because the work queue is unbounded, extra tasks
     * wait in it once 15 threads are busy instead of starting more threads, so the maximum of 20
     * is not reached.
     */
    static ThreadPoolExecutor transportExecutor = new ThreadPoolExecutor(15, 20, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    static void runPbTransportTest(String playbackHost, Context context,TestType type){
        VigoTransportTestConfig tc = VigoTransportTestConfig.latest;
        // With no published config nothing is measured.
        if (tc == null) return;

        //TESTS
        // DNS dont test ipv6
        if ((tc.test & VigoDnsResolver.TestingPoint.DNS.id) != 0) {
            Log.d(TAG, "PING DNS TEST");
            for (String dns : getServers(context)) {
                if (!dns.contains(":")) { //ipv6
                    pingTask(type, VigoDnsResolver.TestingPoint.DNS, dns, tc.testAmount);
                }
            }
            // Reference DNS entries are queued without the IPv6 filter.
            for (String referenceDns : tc.referenceDnsList) {
                pingTask(type, VigoDnsResolver.TestingPoint.REFERENCE_DNS, referenceDns, tc.testAmount);
            }
        }
        // The host ping needs the HOST bit, a non-null host and a playback run; API runs ping
        // their host in runHostTransportTest instead.
        if (((tc.test & VigoDnsResolver.TestingPoint.HOST.id) != 0 && playbackHost != null) && (type != TestType.API_TEST)) {
            Log.d(TAG, "PING HOST TEST: " + playbackHost);
            try {
                if (isValidHostname(playbackHost)) {
                    // The name is resolved here on the caller's thread, and only the first IPv4
                    // address is pinged, by its literal address.
                    InetAddress[] addrs = InetAddress.getAllByName(playbackHost);
                    for (InetAddress inet : addrs) {
                        if (inet instanceof Inet4Address) {
                                pingTask(type, VigoDnsResolver.TestingPoint.HOST, inet.getHostAddress(), tc.testAmount);
                                break;
                        }
                    }
                }
            } catch (Exception e){
                Log.d(TAG, "Host ping exception:", e);
            }

        }
        if (((tc.test & VigoDnsResolver.TestingPoint.REFERENCE.id) != 0) && (type != TestType.API_TEST)) {
            Log.d(TAG, "PING REFERENCE_IP TEST");
            for (String referenceIp : tc.referenceIpList) {
                pingTask(type, VigoDnsResolver.TestingPoint.REFERENCE, referenceIp, tc.testAmount);
            }
        }


    }

    static void runHostTransportTest(final String host) {
        final VigoTransportTestConfig tc = VigoTransportTestConfig.latest;
        if (tc == null) return;
        // A zero bitmask disables every test, so the method returns without logging.
        if (tc.test != 0) {
            Log.d(TAG, "transportTest for " + host);
        }
        else return;

        // The system DNS servers are read once and reused for both the ping steps and the resolve
        // steps below.
        String[] servers = getServers(config.context);
        try {
            if ((tc.test & VigoDnsResolver.TestingPoint.DNS.id) != 0) {

                // For each system DNS server, the server is pinged and then the API host and each
                // reference host are resolved through it. Unlike runPbTransportTest, IPv6 servers
                // are not filtered here; the isValidHostname check in pingTask drops them, because
                // ':' is not allowed.
                for (String dns : servers) {
                    pingTask(TestType.API_TEST, VigoDnsResolver.TestingPoint.DNS, dns, tc.testAmount);
                    VigoDnsResolver.resolveDNS(TestType.API_TEST, VigoDnsResolver.TestingPoint.HOST, host, dns);
                    for (String referenceHost : tc.referenceHostList) {
                        VigoDnsResolver.resolveDNS(TestType.API_TEST, VigoDnsResolver.TestingPoint.REFERENCE, referenceHost, dns);
                    }
                }

                // Reference DNS servers get the same ping and resolves, with the extra true
                // argument passed to resolveDNS.
                for (String referenceDns : tc.referenceDnsList) {
                    pingTask(TestType.API_TEST, VigoDnsResolver.TestingPoint.REFERENCE_DNS, referenceDns, tc.testAmount);
                    VigoDnsResolver.resolveDNS(TestType.API_TEST, VigoDnsResolver.TestingPoint.HOST, host, referenceDns, true);
                    for (String referenceHost : tc.referenceHostList) {
                        VigoDnsResolver.resolveDNS(TestType.API_TEST, VigoDnsResolver.TestingPoint.REFERENCE, referenceHost, referenceDns, true);
                    }
                }
            }

            if ((tc.test & VigoDnsResolver.TestingPoint.HOST.id) != 0 && host != null  ) {
                // The host is pinged by name, not by a resolved address. The outer Runnable only
                // calls pingTask, which queues the actual ping as a second task.
                transportExecutor.submit(new Runnable() {
                    @Override
                    public void run() {
                        pingTask(TestType.API_TEST, VigoDnsResolver.TestingPoint.HOST, host, tc.testAmount);
                    }
                });
            }
            if ((tc.test & VigoDnsResolver.TestingPoint.REFERENCE.id) != 0) {
                transportExecutor.submit(new Runnable() {
                    @Override
                    public void run() {
                        for (String referenceIp : tc.referenceIpList) {
                            pingTask(TestType.API_TEST, VigoDnsResolver.TestingPoint.REFERENCE, referenceIp, tc.testAmount);
                        }
                    }
                });
            }

        } catch (Exception e) {
            Log.e(TAG, "Api Host Exception: ", e);
        }
    }

    /**
     * Queues one ping run and its reporting. Nothing is returned, and failures are only logged.
     */
    private static void pingTask(TestType vigoTransportTestType,
                                 VigoDnsResolver.TestingPoint testingPoint,
                                 String host,int testAmount) {
        transportExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Validation also keeps spaces out of the host, so it stays a single argument
                    // in the command built by ping. A null host throws here, and the catch below
                    // logs it.
                    if (!isValidHostname(host)) {
                        Log.d(TAG, "Invalid hostname: " + host);
                        return;
                    }

                    String pingResult = ping(host, testAmount);
                    // null means the ping process could not be started or read.
                    if (pingResult == null) return;
                    ParsedTransportMeasurement parsed = parseMeasurements(pingResult);
                    //packetloss code, rtt code
                    boolean allFailed = (parsed.packetLoss >= 100);

                    // Example: HOST with 20% loss and a 12 ms average records 114 with 12 and 110
                    // with 20. Unparseable output leaves loss at 100, so it records 106 with 0 and
                    // 110 with 100.
                    byte rttCode, lossCode;
                    switch (testingPoint) {
                        case HOST:
                            rttCode = (byte) (allFailed ? 106 : 114);
                            lossCode = 110;
                            break;

                        case REFERENCE:
                            rttCode = (byte) (allFailed ? 107 : 115);
                            lossCode = 111;
                            break;

                        case DNS:
                            rttCode = (byte) (allFailed ? 109 : 117);
                            lossCode = 112;
                            break;

                        case REFERENCE_DNS :
                            rttCode = (byte) (allFailed ? 108 : 116);
                            lossCode = 113;
                            break;

                        default:
                            return;
                    }

                    addPingMeasurement(vigoTransportTestType, rttCode, parsed.rttAvg, host);
                    addPingMeasurement(vigoTransportTestType, lossCode, parsed.packetLoss, host);

                } catch (Exception e) {
                    Log.e(TAG, "Ping exception: ", e);
                }
            }
        });
    }

    /**
     * Runs ping with whitespace-separated arguments and reads standard output until the process
     * closes it, so the call blocks for the whole run. Returns the raw text, or null on an I/O
     * error.
     */
    private static String ping(String url, int testAmount) {
        String str = null;
        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec(
                    // use 1 sec timeout waiting for each response (-W)
                    // stop after sending testAmount packets (-c)
                    "/system/bin/ping -W 1 -c "+testAmount + " " +url);
            reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));
            int i;
            char[] buffer = new char[4096];
            StringBuffer output = new StringBuffer();
            while ((i = reader.read(buffer)) > 0)
                output.append(buffer, 0, i);
            reader.close();
            str = output.toString();
        } catch (IOException e) {
            Log.e(TAG, "Ping Exception: ", e);
        } finally {
            if (reader != null) {
                try { reader.close(); } catch (IOException ignored) { }
            }
            if (process != null) {
                try { process.getErrorStream().close(); } catch (IOException ignored) { }
                process.destroy();
            }
        }
        return str;
    }

    /**
     * Routes one value to the playback or API measurement store on config.vigo, together with its
     * reporting code and the pinged host.
     */
    private static void addPingMeasurement(TestType vigoTransportTestType, byte code, int value, String hostIP) {
        switch (vigoTransportTestType){
            case PLAYBACK_TEST:
                config.vigo.addPbTransportMeasurement(code, value, hostIP);
                break;

            case API_TEST:
                config.vigo.addApiTransportMeasurement(code, value, hostIP);
        }
    }

    /**
     * A new DnsServersDetector is built on every call.
     */
    static String[] getServers(Context context){
        return new DnsServersDetector(context).getServers();
    }

    private String mtuTest(String url) {
        String str = null;
        try {
            Process process = Runtime.getRuntime().exec(
                    // prohibit fragmentation (-M do),
                    // send a 1500-byte payload (-s)
                    // stop after sending one packet (-c)
                    "/system/bin/ping -M do -s 1500 -c 1 " + url);
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));
            int i;
            char[] buffer = new char[4096];
            StringBuffer output = new StringBuffer();
            while ((i = reader.read(buffer)) > 0) {
                output.append(buffer, 0, i);
            }
            reader.close();
            str = output.toString();

        } catch (Exception e) {
            Log.e(TAG, "mtu exception", e);
        }
        return str;
    }

    /**
     * Expects ping's usual summary: the address in parentheses on the PING line, 'N% packet loss',
     * and a 'min/avg/max/...' line after '=', whose second slash field is the average. Example:
     * '20% packet loss' and '= 10.1/12.7/15.3/2.0' give loss 20 and rttAvg 12, truncated by the
     * int cast.
     */
    private static ParsedTransportMeasurement parseMeasurements(String pingResult) {
        String host = "";
        int packetLoss = 100;
        int rttAvg = 0;
        // Parse the result string to extract the ip, packet loss, and average rtt time,
        // then create and return a ParsedTransportMeasurement instance
        try {
            Pattern regex = Pattern.compile("^PING\\b[^(]*\\(([^)]*)\\).*?(\\d+%)\\spacket\\sloss.*?=\\s[^\\/]*\\/([^\\/]*)\\/[^\\/]*\\/", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
            Matcher matcher = regex.matcher(pingResult);
            // When find() fails, group() throws IllegalStateException, so host stays empty, loss
            // stays 100 and rtt stays 0.
            matcher.find();
            host = matcher.group(1);
            packetLoss = Integer.parseInt(matcher.group(2).replace("%", ""));
            rttAvg = (int) Float.parseFloat(matcher.group(3));
        } catch (IllegalStateException | NullPointerException e) {
            // no match: rtt avg stays 0
            rttAvg = 0;
        }
        Log.d(TAG, String.format(" ping: IP address is: %s  Packet loss is: %s  rtt avg is:  %s", host, packetLoss, rttAvg));
        return new ParsedTransportMeasurement(host, packetLoss, rttAvg);
    }

    /**Validates a hostname
     * @param input should not be null!
     * @return true if the input is valid; false otherwise
     */
    static boolean isValidHostname(String input) {
        // Names over 255 characters or without a dot are rejected before the regex runs, so single
        // labels such as localhost fail.
        if (input.length() > 255 || !input.contains(".")) {
            return false;
        }
        // Each dot-separated label has 1 to 63 letters, digits or hyphens and does not start or
        // end with a hyphen, so dotted IPv4 literals also pass.
        Pattern hostnamePattern = Pattern.compile("^([a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])(\\.([a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9]))*$");
        return hostnamePattern.matcher(input).find();
    }

    static boolean isValidIP(String ip) {
        Pattern hostnamePattern = Pattern.compile("^(([1-9]?\\d|1\\d\\d|2[0-5][0-5]|2[0-4]\\d)\\.){3}([1-9]?\\d|1\\d\\d|2[0-5][0-5]|2[0-4]\\d)$");
        return hostnamePattern.matcher(ip).find();
    }

    /**
     * Result of one ping parse: the address text printed by ping, the loss percentage and the
     * whole-number average RTT.
     */
    static class ParsedTransportMeasurement {
        public String hostIp;
        public int packetLoss;
        public int rttAvg;

        ParsedTransportMeasurement(String hostIp, int packetLoss, int rttAvg) {
            this.hostIp = hostIp;
            this.packetLoss = packetLoss;
            this.rttAvg = rttAvg;
        }
    }

}
