/*
 * Immutable test settings that publish themselves: the constructor assigns each new instance to
 * the volatile latest field, replacing any earlier one, and readers take the config from there.
 */
package vigo.sdk;

import java.util.List;

public class VigoTransportTestConfig {
    private static final String TAG = "VigoTransportTestConfig";

    public final static int V = 2;

    static volatile VigoTransportTestConfig latest = null;
    static final Object lock = new Object();

    final long timeout;
    /**
     * Bitmask of enabled tests, compared against TestingPoint ids; 0 disables all of them.
     */
    final byte test;
    final List<String> referenceIpList, referenceHostList, referenceDnsList;

    final int testAmount;

    public VigoTransportTestConfig(byte test, long timeout, int testAmount, List<String> referenceIpList, List<String> referenceHostList, List<String> referenceDnsList) {
        this.test = test;
        this.timeout = timeout;
        this.testAmount = testAmount;
        this.referenceIpList = referenceIpList;
        this.referenceHostList = referenceHostList;
        this.referenceDnsList = referenceDnsList;
        latest = this;
    }

}
