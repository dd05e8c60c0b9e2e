/*
 * Sends one STUN binding request from a bound local address and reads a single reply: test
 * classifies the path by whether a reply came and whether its mapped IPv4 address equals the local
 * one, and stun_ping only times the exchange. Both go through exchange, and test then scans the
 * reply's attributes in mappedAddress.
 */
package vigo.sdk.stun;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;

/**
 * A STUN binding request (RFC 5389) from a local address to a STUN server: it times the answer and
 * compares the mapped address the server saw with the local one.
 */
public class DiscoveryTest {
    private static final int TIMEOUT_MS = 2000;
    private static final int MAGIC_COOKIE = 0x2112A442;

    private final InetAddress localAddress;
    private final int localPort;
    private final String stunHost;
    private final int stunPort;
    private NatType natType = NatType.NAT_UNDEFINED;

    public DiscoveryTest(InetAddress localAddress, int localPort, String stunHost, int stunPort) {
        this.localAddress = localAddress;
        this.localPort = localPort;
        this.stunHost = stunHost;
        this.stunPort = stunPort;
    }

    public NatType getNatType() {
        return natType;
    }

    public void test() throws Exception {
        byte[] answer = exchange(localAddress, localPort, InetAddress.getByName(stunHost), stunPort);
        // A timeout and a reply whose transaction id differs both arrive here as null.
        if (answer == null) {
            natType = NatType.UDP_BLOCKED;
            return;
        }
        InetAddress mapped = mappedAddress(answer);
        natType = mapped == null ? NatType.NAT_UNDEFINED
                : mapped.equals(localAddress) ? NatType.OPEN_ACCESS : NatType.BEHIND_NAT;
    }

    /** The round trip of one binding request in ms, or 32767 when no answer came. */
    public static short stun_ping(InetAddress localAddress, int localPort, InetAddress server, int serverPort) {
        long start = System.nanoTime();
        try {
            if (exchange(localAddress, localPort, server, serverPort) == null) return Short.MAX_VALUE;
        } catch (Exception e) {
            return Short.MAX_VALUE;
        }
        // Capped one below Short.MAX_VALUE so a slow answer stays distinct from the no-answer
        // value; 40000 ms elapsed would report 32766.
        return (short) Math.min(Short.MAX_VALUE - 1, (System.nanoTime() - start) / 1_000_000L);
    }

    private static byte[] exchange(InetAddress localAddress, int localPort, InetAddress server, int serverPort) throws Exception {
        byte[] request = new byte[20];
        request[1] = 0x01; // binding request, no attributes
        // Bytes 4 to 7 hold MAGIC_COOKIE big-endian, and bytes 8 to 19 hold the random transaction
        // id that the reply must echo.
        request[4] = 0x21; request[5] = 0x12; request[6] = (byte) 0xA4; request[7] = 0x42;
        byte[] transaction = new byte[12];
        new SecureRandom().nextBytes(transaction);
        System.arraycopy(transaction, 0, request, 8, 12);
        try (DatagramSocket socket = new DatagramSocket(new InetSocketAddress(localAddress, localPort))) {
            socket.setSoTimeout(TIMEOUT_MS);
            socket.send(new DatagramPacket(request, request.length, server, serverPort));
            byte[] answer = new byte[512];
            DatagramPacket packet = new DatagramPacket(answer, answer.length);
            socket.receive(packet);
            // Only one datagram is read, so a reply for another transaction ends the exchange as
            // null rather than waiting for the next one.
            for (int i = 0; i < 12; i++) {
                if (answer[8 + i] != transaction[i]) return null;
            }
            return answer;
        } catch (SocketTimeoutException e) {
            return null;
        }
    }

    /** The XOR-MAPPED-ADDRESS (0x0020) or MAPPED-ADDRESS (0x0001) of an IPv4 answer. */
    private static InetAddress mappedAddress(byte[] answer) throws Exception {
        int length = Utility.twoBytesToInteger(answer, 2);
        // Attributes span the header's length field past the 20-byte header, and each is a type, a
        // length and a value padded to four bytes.
        for (int offset = 20; offset + 4 <= 20 + length; ) {
            int type = Utility.twoBytesToInteger(answer, offset);
            int attrLength = Utility.twoBytesToInteger(answer, offset + 2);
            // offset+4 is the value's reserved byte and offset+5 its family, 0x01 for IPv4; the
            // port follows, so the address starts at offset+8.
            if ((type == 0x0020 || type == 0x0001) && answer[offset + 5] == 0x01) {
                byte[] address = new byte[4];
                for (int i = 0; i < 4; i++) {
                    address[i] = answer[offset + 8 + i];
                    if (type == 0x0020) address[i] ^= (byte) (MAGIC_COOKIE >>> (24 - 8 * i));
                }
                return InetAddress.getByAddress(address);
            }
            // Skips the value rounded up to a multiple of four: a length of 5 advances 4 + 8 = 12
            // bytes.
            offset += 4 + ((attrLength + 3) & ~3);
        }
        return null;
    }
}
