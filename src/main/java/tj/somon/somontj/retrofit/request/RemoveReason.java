/*
 * Request body with a numeric closure reason and its text description, both nullable and set
 * together in the only constructor.
 */
package tj.somon.somontj.retrofit.request;

import com.google.gson.annotations.SerializedName;

public class RemoveReason {

    /**
     * SerializedName fixes the JSON keys, so the a-prefixed field names and the getaX and setaX
     * accessor names can change without altering what is sent.
     */
    @SerializedName("closure_reason")
    private Integer aClosureReason;
    @SerializedName("closure_reason_description")
    private String aClosureReasonDescription;

    public RemoveReason(Integer aAClosureReason, String aAClosureReasonDescription) {
        aClosureReason = aAClosureReason;
        aClosureReasonDescription = aAClosureReasonDescription;
    }

    public Integer getaClosureReason() {
        return aClosureReason;
    }

    public void setaClosureReason(Integer aAClosureReason) {
        aClosureReason = aAClosureReason;
    }

    public String getaClosureReasonDescription() {
        return aClosureReasonDescription;
    }

    public void setaClosureReasonDescription(String aAClosureReasonDescription) {
        aClosureReasonDescription = aAClosureReasonDescription;
    }
}
