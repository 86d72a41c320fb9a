/*
 * Builds fund-transfer and card-validation clients from an API key and a shared secret, with or
 * without an Environment. Every call constructs a new client, so nothing is cached or shared
 * between callers.
 */
package com.pelvinex.vdp.api.services;

import com.pelvinex.vdp.api.Environment;
import com.pelvinex.vdp.api.cardvalidatiion.CardValidationClient;
import com.pelvinex.vdp.api.payment.FundTransferClient;

public class VisaClientFactory {
	/* Fund Transfer Operations Factory Implementations */
	public static FundTransferClient getFundTransferClient(Environment environment, String apiKey, String sharedSecret) {
		return new FundTransferClient(environment, apiKey, sharedSecret);
	}

	/**
	 * Omits the environment, so whatever target the two-argument FundTransferClient constructor
	 * chooses applies.
	 */
	public static FundTransferClient getFundTransferClient(String apiKey, String sharedSecret) {
		return new FundTransferClient(apiKey, sharedSecret);
	}

	/* Card Validation Operations Factory Implementations */
	public static CardValidationClient getCardValidationClient(Environment environment, String apiKey,
	        String sharedSecret) {
		return new CardValidationClient(environment, apiKey, sharedSecret);
	}

	/**
	 * Omits the environment in the same way for card validation.
	 */
	public static CardValidationClient getCardValidationClient(String apiKey, String sharedSecret) {
		return new CardValidationClient(apiKey, sharedSecret);
	}

}
