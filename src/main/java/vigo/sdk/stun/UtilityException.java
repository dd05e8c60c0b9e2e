package vigo.sdk.stun;

/**
 * Utility exception.<br/>
 *
 */
public class UtilityException extends Exception
{
    private static final long serialVersionUID = 3545800974716581680L;

    /**
     * Creates a new instance of the UtilityException type.<br/>
     * <b>Instance :</b><br/>
     *
     * @param sMessage
     *            Message of the exception.
     */
    UtilityException(String sMessage)
    {
        super(sMessage);
    }
}
