package com.pelvinex.vdp.api.payment;

import com.pelvinex.vdp.api.common.CardAcceptor;

import java.math.BigDecimal;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * This class is used to specify the request fields for the api method
 */
public class OriginalCreditTransactionsRequest {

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
	 * DateAndTimeLocalTransaction
	 */
	@JsonProperty("DateAndTimeLocalTransaction")
	private String dateAndTimeLocalTransaction;

	/**
	 * AcquiringBin
	 */
	@JsonProperty("AcquiringBin")
	private Integer acquiringBin;

	/**
	 * AcquirerCountryCode
	 */
	@JsonProperty("AcquirerCountryCode")
	private Integer acquirerCountryCode;

	/**
	 * SenderReference
	 */
	@JsonProperty("SenderReference")
	private String senderReference;

	/**
	 * SenderAccountNumber
	 */
	@JsonProperty("SenderAccountNumber")
	private String senderAccountNumber;

	/**
	 * SenderCountryCode
	 */
	@JsonProperty("SenderCountryCode")
	private String senderCountryCode;

	/**
	 * TransactionCurrency
	 */
	@JsonProperty("TransactionCurrency")
	private String transactionCurrency;

	/**
	 * SenderName
	 */
	@JsonProperty("SenderName")
	private String senderName;

	/**
	 * SenderAddress
	 */
	@JsonProperty("SenderAddress")
	private String senderAddress;

	/**
	 * SenderCity
	 */
	@JsonProperty("SenderCity")
	private String senderCity;

	/**
	 * SenderStateCode
	 */
	@JsonProperty("SenderStateCode")
	private String senderStateCode;

	/**
	 * RecipientCardPrimaryAccountNumber
	 */
	@JsonProperty("RecipientCardPrimaryAccountNumber")
	private String recipientCardPrimaryAccountNumber;

	/**
	 * Amount
	 */
	@JsonProperty("Amount")
	private BigDecimal amount;

	/**
	 * BusinessApplicationID
	 */
	@JsonProperty("BusinessApplicationID")
	private String businessApplicationID;

	/**
	 * MerchantCategoryCode
	 */
	@JsonProperty("MerchantCategoryCode")
	private Integer merchantCategoryCode;

	/**
	 * TransactionIdentifier
	 */
	@JsonProperty("TransactionIdentifier")
	private Long transactionIdentifier;

	/**
	 * SourceOfFunds
	 */
	@JsonProperty("SourceOfFunds")
	private String sourceOfFunds;

	/**
	 * CardAcceptor
	 */
	@JsonProperty("CardAcceptor")
	private CardAcceptor cardAcceptor;

	/**
	 * FeeProgramIndicator
	 */
	@JsonProperty("FeeProgramIndicator")
	private String feeProgramIndicator;

	/**
	 * @return the systemsTraceAuditNumber
	 */
	public Integer getSystemsTraceAuditNumber() {
		// Every field is a boxed type, so any field not set stays null, and none of the setters
		// check or reject values.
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
	 * @return the dateAndTimeLocalTransaction
	 */
	public String getDateAndTimeLocalTransaction() {
		return dateAndTimeLocalTransaction;
	}

	/**
	 * @param dateAndTimeLocalTransaction
	 *            the dateAndTimeLocalTransaction to set
	 */
	public void setDateAndTimeLocalTransaction(
			String dateAndTimeLocalTransaction) {
		this.dateAndTimeLocalTransaction = dateAndTimeLocalTransaction;
	}

	/**
	 * @return the acquiringBin
	 */
	public Integer getAcquiringBin() {
		// Held as an Integer, so a BIN written with a leading zero loses it, for example 012345 is
		// stored and sent as 12345.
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
	 * @return the acquirerCountryCode
	 */
	public Integer getAcquirerCountryCode() {
		// The acquirer country code is numeric while the sender country code below is a String. A
		// value such as 040 is held here as 40.
		return acquirerCountryCode;
	}

	/**
	 * @param acquirerCountryCode
	 *            the acquirerCountryCode to set
	 */
	public void setAcquirerCountryCode(Integer acquirerCountryCode) {
		this.acquirerCountryCode = acquirerCountryCode;
	}

	/**
	 * @return the senderReference
	 */
	public String getSenderReference() {
		return senderReference;
	}

	/**
	 * @param senderReference
	 *            the senderReference to set
	 */
	public void setSenderReference(String senderReference) {
		this.senderReference = senderReference;
	}

	/**
	 * @return the senderAccountNumber
	 */
	public String getSenderAccountNumber() {
		return senderAccountNumber;
	}

	/**
	 * @param senderAccountNumber
	 *            the senderAccountNumber to set
	 */
	public void setSenderAccountNumber(String senderAccountNumber) {
		this.senderAccountNumber = senderAccountNumber;
	}

	/**
	 * @return the senderCountryCode
	 */
	public String getSenderCountryCode() {
		// As a String this keeps exactly the characters given, including any leading zeros or
		// letters.
		return senderCountryCode;
	}

	/**
	 * @param senderCountryCode
	 *            the senderCountryCode to set
	 */
	public void setSenderCountryCode(String senderCountryCode) {
		this.senderCountryCode = senderCountryCode;
	}

	/**
	 * @return the transactionCurrency
	 */
	public String getTransactionCurrency() {
		return transactionCurrency;
	}

	/**
	 * @param transactionCurrency
	 *            the transactionCurrency to set
	 */
	public void setTransactionCurrency(String transactionCurrency) {
		this.transactionCurrency = transactionCurrency;
	}

	/**
	 * @return the senderName
	 */
	public String getSenderName() {
		return senderName;
	}

	/**
	 * @param senderName
	 *            the senderName to set
	 */
	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	/**
	 * @return the senderAddress
	 */
	public String getSenderAddress() {
		return senderAddress;
	}

	/**
	 * @param senderAddress
	 *            the senderAddress to set
	 */
	public void setSenderAddress(String senderAddress) {
		this.senderAddress = senderAddress;
	}

	/**
	 * @return the senderCity
	 */
	public String getSenderCity() {
		return senderCity;
	}

	/**
	 * @param senderCity
	 *            the senderCity to set
	 */
	public void setSenderCity(String senderCity) {
		this.senderCity = senderCity;
	}

	/**
	 * @return the senderStateCode
	 */
	public String getSenderStateCode() {
		return senderStateCode;
	}

	/**
	 * @param senderStateCode
	 *            the senderStateCode to set
	 */
	public void setSenderStateCode(String senderStateCode) {
		this.senderStateCode = senderStateCode;
	}

	/**
	 * @return the recipientCardPrimaryAccountNumber
	 */
	public String getRecipientCardPrimaryAccountNumber() {
		return recipientCardPrimaryAccountNumber;
	}

	/**
	 * @param recipientCardPrimaryAccountNumber
	 *            the recipientCardPrimaryAccountNumber to set
	 */
	public void setRecipientCardPrimaryAccountNumber(
			String recipientCardPrimaryAccountNumber) {
		this.recipientCardPrimaryAccountNumber = recipientCardPrimaryAccountNumber;
	}

	/**
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		// BigDecimal keeps the scale it was created with, so 10.50 stays 10.50 rather than
		// becoming a binary double such as 10.5.
		return amount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		// The reference is stored as given. BigDecimal is immutable, so the caller cannot change
		// the amount afterwards through it.
		this.amount = amount;
	}

	/**
	 * @return the businessApplicationID
	 */
	public String getBusinessApplicationID() {
		return businessApplicationID;
	}

	/**
	 * @param businessApplicationID
	 *            the businessApplicationID to set
	 */
	public void setBusinessApplicationID(String businessApplicationID) {
		this.businessApplicationID = businessApplicationID;
	}

	/**
	 * @return the merchantCategoryCode
	 */
	public Integer getMerchantCategoryCode() {
		// Held as an Integer, so any leading zero in the category code is dropped.
		return merchantCategoryCode;
	}

	/**
	 * @param merchantCategoryCode
	 *            the merchantCategoryCode to set
	 */
	public void setMerchantCategoryCode(Integer merchantCategoryCode) {
		this.merchantCategoryCode = merchantCategoryCode;
	}

	/**
	 * @return the transactionIdentifier
	 */
	public Long getTransactionIdentifier() {
		// A Long, so identifiers larger than 2147483647 are carried without overflow.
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
	 * @return the sourceOfFunds
	 */
	public String getSourceOfFunds() {
		return sourceOfFunds;
	}

	/**
	 * @param sourceOfFunds
	 *            the sourceOfFunds to set
	 */
	public void setSourceOfFunds(String sourceOfFunds) {
		this.sourceOfFunds = sourceOfFunds;
	}

	/**
	 * @return the cardAcceptor
	 */
	public CardAcceptor getCardAcceptor() {
		// This returns the stored instance itself, so changes made through it change this request.
		return cardAcceptor;
	}

	/**
	 * @param cardAcceptor
	 *            the cardAcceptor to set
	 */
	public void setCardAcceptor(CardAcceptor cardAcceptor) {
		// The nested object is kept by reference, so later changes the caller makes to it appear
		// in this request.
		this.cardAcceptor = cardAcceptor;
	}

	/**
	 * @return the feeProgramIndicator
	 */
	public String getFeeProgramIndicator() {
		return feeProgramIndicator;
	}

	/**
	 * @param feeProgramIndicator
	 *            the feeProgramIndicator to set
	 */
	public void setFeeProgramIndicator(String feeProgramIndicator) {
		this.feeProgramIndicator = feeProgramIndicator;
	}

	@Override
	public String toString() {
		// Every field is printed as stored, including the sender account number and the recipient
		// card number. Nested cardAcceptor is printed through its own toString.
		return "OriginalCreditTransactionsRequest [systemsTraceAuditNumber="
				+ systemsTraceAuditNumber
				+ ", retrievalReferenceNumber="
				+ retrievalReferenceNumber
				+ ", dateAndTimeLocalTransaction="
				+ dateAndTimeLocalTransaction
				+ ", acquiringBin="
				+ acquiringBin
				+ ", acquirerCountryCode="
				+ acquirerCountryCode
				+ ", senderReference="
				+ senderReference
				+ ", senderAccountNumber="
				+ senderAccountNumber
				+ ", senderCountryCode="
				+ senderCountryCode
				+ ", transactionCurrency="
				+ transactionCurrency
				+ ", senderName="
				+ senderName
				+ ", senderAddress="
				+ senderAddress
				+ ", senderCity="
				+ senderCity
				+ ", senderStateCode="
				+ senderStateCode
				+ ", recipientCardPrimaryAccountNumber="
				+ recipientCardPrimaryAccountNumber
				+ ", amount="
				+ amount
				+ ", businessApplicationID="
				+ businessApplicationID
				+ ", merchantCategoryCode="
				+ merchantCategoryCode
				+ ", transactionIdentifier="
				+ transactionIdentifier
				+ ", sourceOfFunds="
				+ sourceOfFunds
				+ ", cardAcceptor="
				+ cardAcceptor
				+ ", feeProgramIndicator=" + feeProgramIndicator + "]";
	}

}
