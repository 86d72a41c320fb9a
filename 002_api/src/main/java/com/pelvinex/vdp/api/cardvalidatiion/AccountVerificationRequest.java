package com.pelvinex.vdp.api.cardvalidatiion;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * This class is used to specify the request fields for the api method
 */
public class AccountVerificationRequest {

	/**
	 * SystemsTraceAuditNumber
	 */
	@JsonProperty("SystemsTraceAuditNumber")
	private Integer systemsTraceAuditNumber;

	/**
	 * RetrievalReferenceNumber
	 */
	@JsonProperty("RetrievalReferenceNumber")
	private String retrievalReferenceNumber;

	/**
	 * PrimaryAccountNumber
	 */
	@JsonProperty("PrimaryAccountNumber")
	private String primaryAccountNumber;

	/**
	 * CardExpiryDate
	 */
	@JsonProperty("CardExpiryDate")
	private String cardExpiryDate;

	/**
	 * @return the systemsTraceAuditNumber
	 */
	public Integer getSystemsTraceAuditNumber() {
		return systemsTraceAuditNumber;
	}

	/**
	 * @param systemsTraceAuditNumber
	 *            the systemsTraceAuditNumber to set
	 */
	public void setSystemsTraceAuditNumber(Integer systemsTraceAuditNumber) {
		this.systemsTraceAuditNumber = systemsTraceAuditNumber;
	}

	/**
	 * @return the retrievalReferenceNumber
	 */
	public String getRetrievalReferenceNumber() {
		return retrievalReferenceNumber;
	}

	/**
	 * @param retrievalReferenceNumber
	 *            the retrievalReferenceNumber to set
	 */
	public void setRetrievalReferenceNumber(String retrievalReferenceNumber) {
		this.retrievalReferenceNumber = retrievalReferenceNumber;
	}

	/**
	 * @return the primaryAccountNumber
	 */
	public String getPrimaryAccountNumber() {
		return primaryAccountNumber;
	}

	/**
	 * @param primaryAccountNumber
	 *            the primaryAccountNumber to set
	 */
	public void setPrimaryAccountNumber(String primaryAccountNumber) {
		this.primaryAccountNumber = primaryAccountNumber;
	}

	/**
	 * @return the cardExpiryDate
	 */
	public String getCardExpiryDate() {
		return cardExpiryDate;
	}

	/**
	 * @param cardExpiryDate
	 *            the cardExpiryDate to set
	 */
	public void setCardExpiryDate(String cardExpiryDate) {
		this.cardExpiryDate = cardExpiryDate;
	}

	@Override
	public String toString() {
		return "AccountVerificationRequest [systemsTraceAuditNumber=" + systemsTraceAuditNumber
				+ ", retrievalReferenceNumber=" + retrievalReferenceNumber
				+ ", primaryAccountNumber=" + primaryAccountNumber
				+ ", cardExpiryDate=" + cardExpiryDate + "]";
	}

}
