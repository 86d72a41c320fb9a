package com.pelvinex.vdp.api.payment;

import java.math.BigDecimal;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * This class is used to specify the request fields for the api method
 */
public class AccountFundingReversalRequest {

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
	 * SenderPrimaryAccountNumber
	 */
	@JsonProperty("SenderPrimaryAccountNumber")
	private String senderPrimaryAccountNumber;

	/**
	 * Amount
	 */
	@JsonProperty("Amount")
	private BigDecimal amount;

	/**
	 * TransactionIdentifier
	 */
	@JsonProperty("TransactionIdentifier")
	private Long transactionIdentifier;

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
	 * @return the senderPrimaryAccountNumber
	 */
	public String getSenderPrimaryAccountNumber() {
		return senderPrimaryAccountNumber;
	}

	/**
	 * @param senderPrimaryAccountNumber
	 *            the senderPrimaryAccountNumber to set
	 */
	public void setSenderPrimaryAccountNumber(String senderPrimaryAccountNumber) {
		this.senderPrimaryAccountNumber = senderPrimaryAccountNumber;
	}

	/**
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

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

	@Override
	public String toString() {
		return "AccountFundingReversalRequest [systemsTraceAuditNumber=" + systemsTraceAuditNumber
				+ ", retrievalReferenceNumber=" + retrievalReferenceNumber
				+ ", senderPrimaryAccountNumber=" + senderPrimaryAccountNumber
				+ ", amount=" + amount
				+ ", transactionIdentifier=" + transactionIdentifier + "]";
	}

}
