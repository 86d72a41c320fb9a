package com.pelvinex.vdp.api.payment;

import com.pelvinex.vdp.api.common.CardAcceptor;

import java.math.BigDecimal;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * This class is used to specify the request fields for the api method
 */
public class AccountFundingTransactionsRequest {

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
	 * AcquiringBin
	 */
	@JsonProperty("AcquiringBin")
	private Integer acquiringBin;

	/**
	 * SenderPrimaryAccountNumber
	 */
	@JsonProperty("SenderPrimaryAccountNumber")
	private String senderPrimaryAccountNumber;

	/**
	 * SenderCardExpiryDate
	 */
	@JsonProperty("SenderCardExpiryDate")
	private String senderCardExpiryDate;

	/**
	 * Amount
	 */
	@JsonProperty("Amount")
	private BigDecimal amount;

	/**
	 * CardAcceptor
	 */
	@JsonProperty("CardAcceptor")
	private CardAcceptor cardAcceptor;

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
	 * @return the acquiringBin
	 */
	public Integer getAcquiringBin() {
		return acquiringBin;
	}

	/**
	 * @param acquiringBin
	 *            the acquiringBin to set
	 */
	public void setAcquiringBin(Integer acquiringBin) {
		this.acquiringBin = acquiringBin;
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
	 * @return the senderCardExpiryDate
	 */
	public String getSenderCardExpiryDate() {
		return senderCardExpiryDate;
	}

	/**
	 * @param senderCardExpiryDate
	 *            the senderCardExpiryDate to set
	 */
	public void setSenderCardExpiryDate(String senderCardExpiryDate) {
		this.senderCardExpiryDate = senderCardExpiryDate;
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
	 * @return the cardAcceptor
	 */
	public CardAcceptor getCardAcceptor() {
		return cardAcceptor;
	}

	/**
	 * @param cardAcceptor
	 *            the cardAcceptor to set
	 */
	public void setCardAcceptor(CardAcceptor cardAcceptor) {
		this.cardAcceptor = cardAcceptor;
	}

	@Override
	public String toString() {
		return "AccountFundingTransactionsRequest [systemsTraceAuditNumber=" + systemsTraceAuditNumber
				+ ", retrievalReferenceNumber=" + retrievalReferenceNumber
				+ ", acquiringBin=" + acquiringBin
				+ ", senderPrimaryAccountNumber=" + senderPrimaryAccountNumber
				+ ", senderCardExpiryDate=" + senderCardExpiryDate
				+ ", amount=" + amount
				+ ", cardAcceptor=" + cardAcceptor + "]";
	}

}
