package com.pelvinex.vdp.api.cardvalidatiion;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * This class is used for representing fields in the API specification
 */
public class AccountVerificationResponse {

	/**
	 * TransactionIdentifier
	 */
	@JsonProperty("TransactionIdentifier")
	private Long transactionIdentifier;

	/**
	 * ActionCode
	 */
	@JsonProperty("ActionCode")
	private String actionCode;

	/**
	 * ResponseSource
	 */
	@JsonProperty("ResponseSource")
	private String responseSource;

	/**
	 * @return the transactionIdentifier
	 */
	public Long getTransactionIdentifier() {
		return transactionIdentifier;
	}

	/**
	 * @param transactionIdentifier
	 *            the transactionIdentifier to set
	 */
	public void setTransactionIdentifier(Long transactionIdentifier) {
		this.transactionIdentifier = transactionIdentifier;
	}

	/**
	 * @return the actionCode
	 */
	public String getActionCode() {
		return actionCode;
	}

	/**
	 * @param actionCode
	 *            the actionCode to set
	 */
	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}

	/**
	 * @return the responseSource
	 */
	public String getResponseSource() {
		return responseSource;
	}

	/**
	 * @param responseSource
	 *            the responseSource to set
	 */
	public void setResponseSource(String responseSource) {
		this.responseSource = responseSource;
	}

	@Override
	public String toString() {
		return "AccountVerificationResponse [transactionIdentifier=" + transactionIdentifier
				+ ", actionCode=" + actionCode
				+ ", responseSource=" + responseSource + "]";
	}

}
