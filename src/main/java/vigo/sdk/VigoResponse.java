package vigo.sdk;

/** The answer of the measurement endpoint: HTTP code (-1 when none came) and body. */
public class VigoResponse {
    public int code = -1;
    public byte[] body;
}
