/*
 * Measures how a DNS server answers one name query and records the outcome as a measurement.
 * resolveDNS checks the names, then runs the work on the shared transport executor. That work
 * builds a UDP query from a fixed prefix, the length-prefixed labels and a fixed suffix, stamps a
 * random two-byte id, sends the query to port 53 and waits for one reply. The reply's id and one
 * answer byte, combined with the testing point and server kind, pick a result code, which
 * addDnsMeasurement routes by test type. The byte helpers are static and keep no state.
 */
package vigo.sdk;

import android.os.SystemClock;

import java.io.IOException;
import java.lang.reflect.Array;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import vigo.sdk.stun.Utility;
import vigo.sdk.stun.UtilityException;

public class VigoDnsResolver {

    private static final String TAG = "vigo.TransportTest.dns";
    /**
     * Socket read timeout in milliseconds; a reply slower than this ends in the exception path
     * with time 0.
     */
    private static final int TIMEOUT = 2000;

    private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    /**
     * Fixed prefix placed before the encoded name; its first two bytes are overwritten with a
     * random transaction id for every query.
     */
    private static final byte[] REQUEST_BEGINNING = {0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0};
    private static final byte[] REQUEST_ENDING = {0, 0, 1, 0, 1};
    /**
     * Only HOST and REFERENCE get their own result codes below; DNS and REFERENCE_DNS fall into
     * the default case and give 119.
     */
    enum TestingPoint {
        DNS(4), HOST(2), REFERENCE(1), REFERENCE_DNS(8);
        public final int id;
        TestingPoint(int id) {this.id = id; }
    }

    /**
     * Overload for a non-reference server, so the isReferenceDNS == false codes are used.
     */
    static void resolveDNS(VigoTransportTest.TestType testType, TestingPoint testingPoint, String hostName, String dnsServer) {
        resolveDNS(testType, testingPoint, hostName, dnsServer, false);
    }
    //Send DNS request (UDP) to DNS server and receive response
    static void resolveDNS(VigoTransportTest.TestType testType, TestingPoint testingPoint, String hostName, String dnsServer,
                           boolean isReferenceDNS) {
        // Both names must pass the hostname check and the queried name must not be an IP literal;
        // otherwise nothing is sent and nothing is recorded.
        if (VigoTransportTest.isValidHostname(hostName) && VigoTransportTest.isValidHostname(dnsServer) && !VigoTransportTest.isValidIP(hostName)) {

            // The query runs asynchronously, so the caller returns before any measurement is
            // added.
            VigoTransportTest.transportExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    // Timing starts before the packet is built, so tm also covers the lookup of
                    // the server address by InetAddress.getByName.
                    long startTime = SystemClock.elapsedRealtime();
                    //Real Packet with domain name and required data

                    byte[] realPackage = concatenateByteArrays(concatenateByteArrays(REQUEST_BEGINNING, hostnameToByteArray(hostName)),
                            REQUEST_ENDING);
                    // 119: no usable answer; 118 when the reference DNS server is queried
                    byte type = 119;
                    Log.d(TAG, "DNS resolving for: " + hostName + " (DNS server: " + dnsServer + ")");
                    try {
                        generateDnsTransactionId(realPackage);
                        DatagramPacket packet = new DatagramPacket(realPackage,
                                realPackage.length, InetAddress.getByName(dnsServer), 53);

                        byte[] dns = new byte[1024];
                        DatagramPacket response = new DatagramPacket(dns, dns.length);

                        // The socket is closed in finally whatever send or receive does; a receive
                        // past TIMEOUT throws SocketTimeoutException, which is caught below.
                        DatagramSocket socket = new DatagramSocket();
                        try {
                            socket.send(packet);
                            socket.setSoTimeout(TIMEOUT);
                            socket.receive(response);
                        } finally {
                            socket.close();
                        }
                        // getData returns the whole 1024-byte buffer, so bytes past a short reply
                        // stay zero; a reply shorter than eight bytes reads dns[7] as 0 and counts
                        // as failure.
                        dns = response.getData();
                        // A mismatched id is raised as an IOException so it takes the same path as
                        // a timeout.
                        if (!equalTransactionId(realPackage, dns)) {
                            throw new IOException("Different transaction ids");
                        }
                        boolean isError = dns[7] == 0;
                        int tm = (int) (SystemClock.elapsedRealtime() - startTime);
                        if (!isError) {
                            Log.d(TAG, "DNS success: " + testingPoint + " " + tm + " " + hostName + " " + testType + " (DNS server: " + dnsServer + ")");
                            // Each failure code is one below the success code for the same case,
                            // e.g. HOST on a non-reference server gives 125 on success and 124 on
                            // failure.
                            switch (testingPoint) {
                                case HOST:
                                    type = (byte) (isReferenceDNS ? 121 : 125);
                                    break;
                                case REFERENCE:
                                    type = (byte) (isReferenceDNS ? 123 : 127);
                                    break;
                                default:
                                    type = 119;
                                    break;
                            }
                        } else {
                            Log.d(TAG, "DNS failed: " + testingPoint + " " + tm + " " + hostName + " " + testType + " (DNS server: " + dnsServer + ")");
                            switch (testingPoint) {
                                case HOST:
                                    type = (byte) (isReferenceDNS ? 120 : 124);
                                    break;
                                case REFERENCE:
                                    type = (byte) (isReferenceDNS ? 122 : 126);
                                    break;
                                default:
                                    type = 119;
                                    break;
                            }

                        }
                        addDnsMeasurement(type, testType, tm, dnsServer);
                    } catch (Exception e) {
                        Log.d(TAG, "DNS Resolve error: " + e.getMessage());
                        type = 119;
                        if (isReferenceDNS) {
                            type = 118;
                        }
                        addDnsMeasurement(type, testType, 0, dnsServer);
                    }
                }
            });
        } else {
            Log.d(TAG, String.format("Invalid hostname: %s or dns: %s", hostName, dnsServer));
        }
    }
    //Add DNS measurement to global transport datastructure
    private static void addDnsMeasurement(byte type, VigoTransportTest.TestType testType, int tm, String dnsServer) {
        // Only API and playback tests are recorded; other test types drop the measurement without
        // a log.
        switch (testType) {
            case API_TEST:
                config.vigo.addApiTransportMeasurement(type, tm, dnsServer);
                break;
            case PLAYBACK_TEST:
                config.vigo.addPbTransportMeasurement(type, tm, dnsServer);
                break;
            default:
                break;
        }

    }
    //Generate random transactionId
    private static void generateDnsTransactionId(byte[] realPackage) throws UtilityException {
        // Math.random() lies in [0, 1), so key falls in 0..65535 and fits in the two id bytes.
        int key = (int) (Math.random()*65536);
        byte[] bytesId = Utility.integerToTwoBytes(key);
        System.arraycopy(bytesId, 0, realPackage, 0, 2);
    }
    //Check that the DNS response transactionId is the same as the request Id

    private static boolean equalTransactionId(byte[] realPackage, byte[] dns) {
        // Compares only the two id bytes; nothing else in the reply is checked here.
        return realPackage[0] == dns[0] && realPackage[1] == dns[1];
    }

    /**
     * Each byte becomes two uppercase hex digits; masking with 0xFF stops sign extension, e.g.
     * byte -91 becomes 165, giving 'A' then '5'.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    static byte[] concatenateByteArrays(byte[] a, byte[] b) {
        // Array.newInstance with a's component type yields a new byte array of the combined
        // length; both inputs must be non-null.
        byte[] finalArray = (byte[]) Array.newInstance(a.getClass().getComponentType(), a.length + b.length);
        System.arraycopy(a, 0, finalArray, 0, a.length);
        System.arraycopy(b, 0, finalArray, a.length, b.length);
        return finalArray;
    }

    /**
     * Encodes each dot-separated label as its length byte followed by its bytes, e.g. "a.bc" gives
     * 1,'a',2,'b','c'; split drops trailing empty strings, so "a.bc." encodes the same way.
     */
    private static byte[] hostnameToByteArray(String hostName) {
        byte[] byteHostname = new byte[0];
        String[] parts;
        parts = hostName.split("\\.");
        for (String end : parts) {
            byteHostname = concatenateByteArrays(byteHostname, concatenateByteArrays(new byte[]{(byte) end.length()}, end.getBytes()));
        }
        return byteHostname;
    }

    /**
     * Widens each byte to its unsigned value, e.g. -1 becomes 255.
     */
    static int[] convertToIntArray(byte[] buf) {
        int[] uBuffer = new int[buf.length];
        for (int i=0; i < buf.length; i++) {
            uBuffer[i] = buf[i] & 0xFF;
        }
        return uBuffer;
    }
}
