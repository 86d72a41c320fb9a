package com.pelvinex.vdp.api.services;

import com.pelvinex.vdp.api.cardvalidatiion.AccountLookupRequest;
import com.pelvinex.vdp.api.cardvalidatiion.AccountLookupResponse;
import com.pelvinex.vdp.api.cardvalidatiion.AccountVerificationRequest;
import com.pelvinex.vdp.api.cardvalidatiion.AccountVerificationResponse;
import com.pelvinex.vdp.api.exception.VisaApiException;
import com.pelvinex.vdp.api.payment.AccountFundingReversalRequest;
import com.pelvinex.vdp.api.payment.AccountFundingReversalResponse;
import com.pelvinex.vdp.api.payment.AccountFundingTransactionsRequest;
import com.pelvinex.vdp.api.payment.AccountFundingTransactionsResponse;
import com.pelvinex.vdp.api.payment.OriginalCreditTransactionsRequest;
import com.pelvinex.vdp.api.payment.OriginalCreditTransactionsResponse;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;

/**
 * Each operation sends one request object to Visa and returns the matching response. In Codehaus
 * Jackson, the Jackson exceptions listed here are subclasses of IOException. Implementations may
 * therefore declare a different mix of them, as long as they stay within IOException.
 * originalCreditTransactions declares only VisaApiException, so an implementation of it cannot let
 * a checked IOException escape.
 */
public interface IVisaService {

	/**
	 * <p>
	 * This API is used to transfer funds to Visa credit or debit cards
	 * (Original Credit Transaction).
	 * </p>
	 * 
	 * @throws VisaApiException
	 */
	public OriginalCreditTransactionsResponse originalCreditTransactions(OriginalCreditTransactionsRequest request)
	        throws VisaApiException;

	/**
	 * <p>
	 * This API is used to look up a card account.
	 * </p>
	 * 
	 * @throws VisaApiException
	 * @throws JsonParseException
	 * @throws IOException
	 */
	public AccountLookupResponse accountLookup(AccountLookupRequest request) throws VisaApiException,
	        JsonParseException, IOException;

	/**
	 * <p>
	 * This API is used to pull funds from an account (Account Funding
	 * Transaction).
	 * </p>
	 * 
	 * @throws VisaApiException
	 * @throws JsonGenerationException
	 * @throws JsonMappingException
	 * @throws IOException
	 * 
	 */
	public AccountFundingTransactionsResponse accountFundingTransactions(AccountFundingTransactionsRequest request)
	        throws VisaApiException, JsonGenerationException, JsonMappingException, IOException;

	/**
	 * <p>
	 * This API is used to reverse an Account Funding Transaction (AFT) that was
	 * processed earlier.
	 * </p>
	 * 
	 * @throws VisaApiException
	 * @throws JsonGenerationException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	public AccountFundingReversalResponse accountFundingReversal(AccountFundingReversalRequest request)
	        throws VisaApiException, JsonGenerationException, JsonMappingException, IOException;

	/**
	 * <p>
	 * This API is used to verify that an account is valid.
	 * </p>
	 * 
	 * @throws VisaApiException
	 * @throws JsonParseException
	 * @throws IOException
	 */
	public AccountVerificationResponse accountVerification(AccountVerificationRequest request)
	        throws VisaApiException, JsonParseException, IOException;

}
