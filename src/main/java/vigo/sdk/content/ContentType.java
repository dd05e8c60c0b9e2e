package vigo.sdk.content;

/** The kind of traffic a service id measures. */
public enum ContentType {
    VIDEO, AUDIO, API, GAMING, VOIP
}
