package com.pelvinex.vdp.api.exception;

/**
 * This exception is raised when a call to the API fails or the server
 * refuses it.
 */
public class VisaApiException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * HTTP status of the server's answer, empty when there was none
	 */
	private final String httpStatus;

	/**
	 * error code from the server's answer, empty when there was none
	 */
	private final String errorCode;

	/**
	 * @param httpStatus
	 * @param errorCode
	 * @param message
	 */
	public VisaApiException(final String httpStatus, final String errorCode,
			final String message) {
		super(message);
		this.httpStatus = httpStatus;
		this.errorCode = errorCode;
	}

	/**
	 * @return the httpStatus
	 */
	public String getHttpStatus() {
		return httpStatus;
	}

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

}
