package com.pelvinex.vdp.api.cardvalidatiion;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * This class is used for representing fields in the API specification
 */
public class AccountLookupResponse {

	/**
	 * IssuerName
	 */
	@JsonProperty("IssuerName")
	private String issuerName;

	/**
	 * CardIssuerCountryCode
	 */
	@JsonProperty("CardIssuerCountryCode")
	private String cardIssuerCountryCode;

	/**
	 * BillingCurrencyCode
	 */
	@JsonProperty("BillingCurrencyCode")
	private String billingCurrencyCode;

	/**
	 * CardTypeCode
	 */
	@JsonProperty("CardTypeCode")
	private String cardTypeCode;

	/**
	 * @return the issuerName
	 */
	public String getIssuerName() {
		return issuerName;
	}

	/**
	 * @param issuerName
	 *            the issuerName to set
	 */
	public void setIssuerName(String issuerName) {
		this.issuerName = issuerName;
	}

	/**
	 * @return the cardIssuerCountryCode
	 */
	public String getCardIssuerCountryCode() {
		return cardIssuerCountryCode;
	}

	/**
	 * @param cardIssuerCountryCode
	 *            the cardIssuerCountryCode to set
	 */
	public void setCardIssuerCountryCode(String cardIssuerCountryCode) {
		this.cardIssuerCountryCode = cardIssuerCountryCode;
	}

	/**
	 * @return the billingCurrencyCode
	 */
	public String getBillingCurrencyCode() {
		return billingCurrencyCode;
	}

	/**
	 * @param billingCurrencyCode
	 *            the billingCurrencyCode to set
	 */
	public void setBillingCurrencyCode(String billingCurrencyCode) {
		this.billingCurrencyCode = billingCurrencyCode;
	}

	/**
	 * @return the cardTypeCode
	 */
	public String getCardTypeCode() {
		return cardTypeCode;
	}

	/**
	 * @param cardTypeCode
	 *            the cardTypeCode to set
	 */
	public void setCardTypeCode(String cardTypeCode) {
		this.cardTypeCode = cardTypeCode;
	}

	@Override
	public String toString() {
		return "AccountLookupResponse [issuerName=" + issuerName
				+ ", cardIssuerCountryCode=" + cardIssuerCountryCode
				+ ", billingCurrencyCode=" + billingCurrencyCode
				+ ", cardTypeCode=" + cardTypeCode + "]";
	}

}
