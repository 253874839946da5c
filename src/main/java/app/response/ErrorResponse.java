/*
 * Gson-mapped error body that adds errorMessage and errorCode to the ResponseBase fields. Only
 * errorCode has a getter.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse extends ResponseBase {
    @SerializedName("errorMessage")
    public String errorMessage;
    @SerializedName("errorCode")
    public String errorCode;

    public String getErrorCode() {
        return errorCode;
    }
}
