package vigo.sdk.stun;

/** What a STUN binding test found about the path to the internet. */
public enum NatType {
    NAT_UNDEFINED, OPEN_ACCESS, BEHIND_NAT, UDP_BLOCKED
}
