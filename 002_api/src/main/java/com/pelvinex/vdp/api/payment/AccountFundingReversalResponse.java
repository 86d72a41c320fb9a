package com.pelvinex.vdp.api.payment;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * This class is used for representing fields in the API specification
 */
public class AccountFundingReversalResponse {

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
	 * ApprovalCode
	 */
	@JsonProperty("ApprovalCode")
	private String approvalCode;

	/**
	 * ResponseSource
	 */
	@JsonProperty("ResponseSource")
	private String responseSource;

	/**
	 * DateAndTimeTransmission
	 */
	@JsonProperty("DateAndTimeTransmission")
	private String dateAndTimeTransmission;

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
	 * @return the approvalCode
	 */
	public String getApprovalCode() {
		return approvalCode;
	}

	/**
	 * @param approvalCode
	 *            the approvalCode to set
	 */
	public void setApprovalCode(String approvalCode) {
		this.approvalCode = approvalCode;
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

	/**
	 * @return the dateAndTimeTransmission
	 */
	public String getDateAndTimeTransmission() {
		return dateAndTimeTransmission;
	}

	/**
	 * @param dateAndTimeTransmission
	 *            the dateAndTimeTransmission to set
	 */
	public void setDateAndTimeTransmission(String dateAndTimeTransmission) {
		this.dateAndTimeTransmission = dateAndTimeTransmission;
	}

	@Override
	public String toString() {
		return "AccountFundingReversalResponse [transactionIdentifier=" + transactionIdentifier
				+ ", actionCode=" + actionCode
				+ ", approvalCode=" + approvalCode
				+ ", responseSource=" + responseSource
				+ ", dateAndTimeTransmission=" + dateAndTimeTransmission + "]";
	}

}
