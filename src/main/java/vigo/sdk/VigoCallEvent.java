/*
 * Holds one call event as the fields that VigoCallInformation.buildEventsBuffer writes, in this
 * order: the type byte, time offset, gate IP, NAT byte, sequence id and RTT short.
 */
package vigo.sdk;

class VigoCallEvent {
    enum EventType {
        START_AUDIO_CALL((byte)1),
        START_VIDEO_CALL ((byte)2),
        START_VIDEO_UPLOAD ((byte)3),
        STOP_VIDEO_UPLOAD ((byte)4),
        START_VIDEO_DOWNLOAD ((byte)5),
        STOP_VIDEO_DOWNLOAD ((byte)6),
        HEARTBEAT ((byte)7),
        STOP ((byte)8);

        /**
         * The byte written for this event type in the events buffer, running 1 to 8 in declaration
         * order.
         */
        private final byte value;

        EventType(final byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }
    };

    final int timeOffset;
    final EventType eventType;

    final int gateIp;
    final byte natType;
    final int seqId;
    final short rtt;

    public VigoCallEvent(VigoCallInformation callInfo, EventType eventType,int timeOffset, int gateIp, byte natType, int seqId, short rtt)
    {
        this.eventType = eventType;
        this.timeOffset = timeOffset;
        this.gateIp = gateIp;
        this.natType = natType;
        this.seqId = seqId;
        this.rtt = rtt;
    }
}
