// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which Maven Central does not serve.
package com.androidnetworking.error;

/**
 * The code, body and detail are fixed by the single constructor here, whereas the library's
 * ANError fills them through setters, also holds the raw response and can parse the error body
 * into an object.
 */
public class ANError extends Exception {
    public static final String CONNECTION_ERROR = "connectionError";
    public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";
    public static final String REQUEST_CANCELLED_ERROR = "requestCancelledError";

    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;

    public ANError(int errorCode, String errorBody, String errorDetail, Throwable cause) {
        super(errorDetail, cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
