/*
 * Carries out the five IVisaService operations by building a fresh client on each call from the
 * stored key, secret and optional environment, then passing the request straight to it. Credit,
 * funding and reversal calls go through FundTransferClient, while lookup and verification go
 * through CardValidationClient, both obtained from VisaClientFactory. The credentials are read
 * through the getters on every call, so a setter change takes effect from the next request.
 */
package com.pelvinex.vdp.api.services;

import com.pelvinex.vdp.api.Environment;
import com.pelvinex.vdp.api.cardvalidatiion.AccountLookupRequest;
import com.pelvinex.vdp.api.cardvalidatiion.AccountLookupResponse;
import com.pelvinex.vdp.api.cardvalidatiion.AccountVerificationRequest;
import com.pelvinex.vdp.api.cardvalidatiion.AccountVerificationResponse;
import com.pelvinex.vdp.api.cardvalidatiion.CardValidationClient;
import com.pelvinex.vdp.api.exception.VisaApiException;
import com.pelvinex.vdp.api.payment.AccountFundingReversalRequest;
import com.pelvinex.vdp.api.payment.AccountFundingReversalResponse;
import com.pelvinex.vdp.api.payment.AccountFundingTransactionsRequest;
import com.pelvinex.vdp.api.payment.AccountFundingTransactionsResponse;
import com.pelvinex.vdp.api.payment.FundTransferClient;
import com.pelvinex.vdp.api.payment.OriginalCreditTransactionsRequest;
import com.pelvinex.vdp.api.payment.OriginalCreditTransactionsResponse;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;

public class VisaService implements IVisaService {
	
	/**
	 * These credentials are handed to every client this service creates and are never held in a
	 * long-lived client.
	 */
	private String apiKey;
	private String sharedSecret;
	/**
	 * This stays null when the two-argument constructor is used, and a null value sends every
	 * operation to the factory overloads that take no environment.
	 */
	private Environment environment;
	
	public VisaService(Environment environment, String apiKey, String sharedSecret) {		
		this.apiKey = apiKey;
		this.sharedSecret = sharedSecret;
		this.environment = environment;	
	}

	/**
	 * The environment is left null, and since no setter exists for it, such an instance never
	 * targets an explicit environment.
	 */
	public VisaService(String apiKey, String sharedSecret) {		
		this.apiKey = apiKey;
		this.sharedSecret = sharedSecret;
	}

	
	public String getApiKey() {
		return apiKey;
	}

	/**
	 * A new key affects only later calls, because each operation rebuilds its client from the
	 * current values.
	 */
	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public String getSharedSecret() {
		return sharedSecret;
	}

	public void setSharedSecret(String sharedSecret) {
		this.sharedSecret = sharedSecret;
	}

	/** {@inheritDoc} */
	@Override
	public OriginalCreditTransactionsResponse originalCreditTransactions(OriginalCreditTransactionsRequest request)
	        throws VisaApiException {
		// A null environment selects the two-argument factory overload, and otherwise the
		// environment is forwarded. The same choice is repeated in each operation below.
		FundTransferClient client = environment == null
		        ? VisaClientFactory.getFundTransferClient(getApiKey(), getSharedSecret())
		        : VisaClientFactory.getFundTransferClient(environment, getApiKey(), getSharedSecret());
		// Any exception from the client propagates to the caller unchanged, and the client is
		// discarded after this single request.
		return client.originalCreditTransactions(request);
	}

	/** {@inheritDoc} */
	@Override
	public AccountLookupResponse accountLookup(AccountLookupRequest request) throws VisaApiException,
	        JsonGenerationException, JsonMappingException, IOException {
		// The lookup uses a card-validation client created just for this request.
		CardValidationClient client = environment == null
		        ? VisaClientFactory.getCardValidationClient(getApiKey(), getSharedSecret())
		        : VisaClientFactory.getCardValidationClient(environment, getApiKey(), getSharedSecret());
		return client.accountLookup(request);
	}

	/** {@inheritDoc} */
	@Override
	public AccountFundingTransactionsResponse accountFundingTransactions(AccountFundingTransactionsRequest request)
	        throws VisaApiException, JsonGenerationException, JsonMappingException, IOException {
		FundTransferClient client = environment == null
		        ? VisaClientFactory.getFundTransferClient(getApiKey(), getSharedSecret())
		        : VisaClientFactory.getFundTransferClient(environment, getApiKey(), getSharedSecret());
		return client.accountFundingTransactions(request);
	}

	/** {@inheritDoc} */
	@Override
	public AccountFundingReversalResponse accountFundingReversal(AccountFundingReversalRequest request)
	        throws VisaApiException, JsonGenerationException, JsonMappingException, IOException {
		FundTransferClient client = environment == null
		        ? VisaClientFactory.getFundTransferClient(getApiKey(), getSharedSecret())
		        : VisaClientFactory.getFundTransferClient(environment, getApiKey(), getSharedSecret());
		return client.accountFundingReversal(request);
	}

	/** {@inheritDoc} */
	@Override
	public AccountVerificationResponse accountVerification(AccountVerificationRequest request)
	        throws VisaApiException, JsonParseException, IOException {
		// Verification rebuilds its own client as well, so it shares no state with an earlier
		// lookup.
		CardValidationClient client = environment == null
		        ? VisaClientFactory.getCardValidationClient(getApiKey(), getSharedSecret())
		        : VisaClientFactory.getCardValidationClient(environment, getApiKey(), getSharedSecret());
		return client.accountVerification(request);
	}

}
