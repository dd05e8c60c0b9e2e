package vigo.sdk;

import java.util.Calendar;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import vigo.sdk.stun.NatType;

/**
 * Container for the call-specific information members.
 */
class VigoCallInformation {
    private final String sessionId;
    private final String callee;
    private final long timestamp;
    private final short timezone;
    NatType natType;

    int stunIntIp;
    String stunIp;
    int stunPort;

    /**
     * Queue with call events.
     *
     * Events are extracted by events sender and sent using binary protocol.
     */
    LinkedBlockingQueue<VigoCallEvent> callEvents;
    ScheduledFuture rttMeasurementTimer;
    ScheduledFuture eventsSender;
    boolean terminate;

    /**
     * Is camera turned on and directed to Uplink stream.
     * */
    AtomicBoolean isCameraOnUplink;

    /*
    Has a downlink video.
     */
    AtomicBoolean isCameraOnDownlink;

    VigoCallInformation(String sessionId, String callee) {
        this.sessionId = sessionId;
        this.callee = callee;
        this.timestamp = System.currentTimeMillis();;
        // Offset from UTC in minutes at the call start; e.g. UTC+3 gives 10800000 / 60000 = 180,
        // which fits a short.
        this.timezone = (short)(Calendar.getInstance().getTimeZone().getOffset(this.timestamp) / 60000);

        isCameraOnUplink = new AtomicBoolean(false);
        isCameraOnDownlink = new AtomicBoolean(false);
        stunIntIp = -1;
        natType = NatType.NAT_UNDEFINED;
        callEvents = new LinkedBlockingQueue<VigoCallEvent>();
        terminate = false;
    }

    void setNatType(NatType natType) {
        this.natType = natType;
    }
    /**
     * Serializes the call information into binary buffer.
     *
     * The buffer is requested from the buffer pool.
     *
     * @return Binary buffer that contains information.
     */
    VigoBinaryBuffer buildBinaryBuffer() {

        VigoBinaryBuffer vigoBinaryBuffer = VigoBinaryBuffer.getObject();
        // Tag 8 marks call information. Fields are written as sessionId, timestamp, timezone,
        // callee; natType is logged but not written.
        vigoBinaryBuffer.setTag((short) 8);
        Log.d("sessionId", sessionId);
        Log.d("timestamp", String.valueOf(timestamp));
        Log.d("timezone", String.valueOf(timezone));
        Log.d("callee", callee);
        Log.d("natType", String.valueOf(natType));
        vigoBinaryBuffer
                .addStringToBuffer(sessionId)
                .addLongToBuffer(timestamp)
                .addShortToBuffer(timezone)
                .addStringToBuffer(callee)
                 .updateLength()
                .end();

        return vigoBinaryBuffer;
    }

    /**
     * Counts the events drained by buildEventsBuffer across all of its calls.
     */
    private int sequenceOffset = 0;
    /**
     * Build the binary buffer for events.
     *
     * 1. Requests buffer from the buffer pool.
     * 2. Serializes events to the buffer
     * 3. Returns resulting buffer.
     *
     * In this queue events are polled and so will not be queried another time during next iteration.
     */
    VigoBinaryBuffer buildEventsBuffer()
    {
        VigoBinaryBuffer vigoBinaryBuffer = VigoBinaryBuffer.getObject();
        // Tag 9 marks an events batch. With an empty queue the buffer holds no event records.
        vigoBinaryBuffer.setTag((short) 9);

        // Drains until the queue is empty, so events added during the loop go into this same
        // buffer.
        while(callEvents.size() > 0)
        {
            sequenceOffset++;

            VigoCallEvent ev = callEvents.poll();
            vigoBinaryBuffer
                    .addByteToBuffer(ev.eventType.getValue())
                    .addIntToBuffer(ev.timeOffset)
                    .addIntToBuffer(ev.gateIp)
                    .addByteToBuffer(ev.natType)
                    .addIntToBuffer(ev.seqId)
                    .addShortToBuffer(ev.rtt);
        }

        vigoBinaryBuffer.updateLength();
        vigoBinaryBuffer.end();

        return vigoBinaryBuffer;
    }

    // returns next event ordered sequence id
    int getNextEventNumber()
    {
        // Queued plus already drained, i.e. every event ever queued; e.g. 3 sent and 2 waiting
        // gives 5.
        return  callEvents.size() + sequenceOffset;
    }
}
