package com.google.android.ump;

/**
 * Stand-in (see UserMessagingPlatform): the error that a failed request or form reports.
 */
public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
