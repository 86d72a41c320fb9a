package com.pelvinex.vdp.api.payment;

import com.pelvinex.vdp.api.APIClient;
import com.pelvinex.vdp.api.Environment;
import com.pelvinex.vdp.api.exception.VisaApiException;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * This class is a client class which extends APIClient. It is set up with a
 * base url taken from the environment, an API key and a shared secret.
 * 
 * This class includes the following APIs originalCreditTransactions,
 * accountFundingTransactions and accountFundingReversal.
 * 
 * Each of the APIs will require the request object i.e
 * accountFundingReversal requires AccountFundingReversalRequest, likewise
 * all other APIs.
 */

public class FundTransferClient extends APIClient {

	/**
	 * baseURL to store information for API
	 */
	private String baseURL;

	/**
	 * @return the baseURL
	 */
	public String getBaseURL() {
		return baseURL;
	}

	/**
	 * @param baseURL
	 *            the baseURL to set
	 */
	public void setBaseURL(String baseURL) {
		this.baseURL = baseURL;
	}

	/* Path segments used to build the API urls. */
	/**
	 * API category path segment
	 */
	private static final String API_CATEGORY_ABBR_PAYMENT = "pm";

	/**
	 * API name path segment
	 */
	private static final String API_NAME_ABBR_FUNDS_TRANSFER = "ft";

	/**
	 * API resource path segment
	 */
	private static final String API_RESOURCE_ABBR_ORIGINAL_CREDIT_TRANSACTIONS = "OriginalCreditTransactions";

	/**
	 * API resource path segment
	 */
	private static final String API_RESOURCE_ABBR_ACCOUNT_FUNDING_TRANSACTIONS = "AccountFundingTransactions";

	/**
	 * API resource path segment
	 */
	private static final String API_RESOURCE_ABBR_MULTI_ACCOUNT_FUNDING_TRANSACTIONS = "MultiAccountFundingTransactions";

	/**
	 * API resource path segment
	 */
	private static final String API_RESOURCE_ABBR_ACCOUNT_FUNDING_TRANSACTIONS_REVERSALS = "AccountFundingTransactionReversals";

	/**
	 * API resource path segment
	 */
	private static final String API_RESOURCE_ABBR_MULTI_ACCOUNT_FUNDING_TRANSACTIONS_REVERSALS = "MultiAccountFundingTransactionReversals";

	/**
	 * API resource path segment
	 */
	private static final String API_RESOURCE_ABBR_MULTI_ORIGINAL_CREDIT_TRANSACTIONS = "MultiOriginalCreditTransactions";

	/**
	 * constant for /
	 */
	private static final String API_SEPARATOR = "/";
	/**
	 * constant for apikey
	 */
	private static final String API_QUERY_PARAM_API = "apikey";
	/**
	 * constant for =
	 */
	private static final String API_QUERY_EQUAL = "=";
	/**
	 * constant for ?
	 */
	private static final String API_QUERY_QUESTION_MARK = "?";

	/**
	 * constructor to setup credentials.
	 * 
	 * @param environment
	 * @param apiKey
	 * @param sharedSecret
	 */
	public FundTransferClient(final Environment environment,
			final String apiKey, final String sharedSecret) {
		super(apiKey, sharedSecret);
		// The base URL is read once here. Every method builds its URL through getBaseURL(), so a
		// later setBaseURL() redirects all following calls.
		this.baseURL = environment.getUrl();
	}

	/**
	 * Constructor to setup credentials against the QA environment.
	 * 
	 * @param apiKey
	 * @param sharedSecret
	 */
	public FundTransferClient(final String apiKey, final String sharedSecret) {
		// Without an Environment argument the client always targets the QA URL.
		super(apiKey, sharedSecret);
		this.baseURL = Environment.QA.getUrl();
	}

	/**
	 * Sends an original credit transaction request and maps the response.
	 * 
	 * @param request
	 * @throws VisaApiException
	 */
	public OriginalCreditTransactionsResponse originalCreditTransactions(
			final OriginalCreditTransactionsRequest request)
			throws VisaApiException {

		// Yields "<base>/pm/ft/OriginalCreditTransactions?apikey=<key>". The "?" added here is
		// what the log line below cuts at with lastIndexOf.
		String url = this.getBaseURL() + API_SEPARATOR
				+ API_CATEGORY_ABBR_PAYMENT + API_SEPARATOR
				+ API_NAME_ABBR_FUNDS_TRANSFER + API_SEPARATOR
				+ API_RESOURCE_ABBR_ORIGINAL_CREDIT_TRANSACTIONS
				+ API_QUERY_QUESTION_MARK + API_QUERY_PARAM_API
				+ API_QUERY_EQUAL + this.getApiKey();
		// The name passed to processAPI is only "ft/OriginalCreditTransactions". It has no base,
		// category or query string, and is passed alongside the full url.
		String apiName = API_NAME_ABBR_FUNDS_TRANSFER + API_SEPARATOR
				+ API_RESOURCE_ABBR_ORIGINAL_CREDIT_TRANSACTIONS;

		String jsonRequest = null;
		try {
			// A serialization failure surfaces as a VisaApiException with two empty leading
			// arguments and the IOException message.
			jsonRequest = toJSON(request);
		} catch (IOException e) {
			throw new VisaApiException("", "", e.getMessage());
		}
		// the query string carries the API key, so it is left out of the log
		System.out.println("URL"
				+ url.substring(0, url.lastIndexOf(API_QUERY_QUESTION_MARK)));
		String jsonResponse = processAPI(url, apiName, jsonRequest);
		// A new mapper is made per call and must go through setMapperObject before readValue, or
		// it reads with default settings.
		ObjectMapper mapper = new ObjectMapper();
		setMapperObject(mapper);
		OriginalCreditTransactionsResponse responseObj = null;
		try {
			// A body that does not map to the response class is also rethrown as a
			// VisaApiException carrying only the message. This is unlike the two methods below,
			// which let IOException reach the caller.
			responseObj = mapper.readValue(jsonResponse,
					OriginalCreditTransactionsResponse.class);
		} catch (IOException e) {
			throw new VisaApiException("", "", e.getMessage());
		}

		return responseObj;
	}

	/**
	 * Sends an account funding transaction request and maps the response.
	 * 
	 * @param request
	 * @throws JsonGenerationException
	 * @throws JsonMappingException
	 * @throws IOException
	 * @throws VisaApiException
	 */
	public AccountFundingTransactionsResponse accountFundingTransactions(
			final AccountFundingTransactionsRequest request)
			throws JsonGenerationException, JsonMappingException, IOException,
			VisaApiException {

		// Yields "<base>/pm/ft/AccountFundingTransactions?apikey=<key>".
		String url = this.getBaseURL() + API_SEPARATOR
				+ API_CATEGORY_ABBR_PAYMENT + API_SEPARATOR
				+ API_NAME_ABBR_FUNDS_TRANSFER + API_SEPARATOR
				+ API_RESOURCE_ABBR_ACCOUNT_FUNDING_TRANSACTIONS
				+ API_QUERY_QUESTION_MARK + API_QUERY_PARAM_API
				+ API_QUERY_EQUAL + this.getApiKey();
		String apiName = API_NAME_ABBR_FUNDS_TRANSFER + API_SEPARATOR
				+ API_RESOURCE_ABBR_ACCOUNT_FUNDING_TRANSACTIONS;

		// Jackson exceptions from toJSON and readValue are not wrapped here. They propagate as
		// declared in the throws clause.
		String jsonRequest = toJSON(request);
		String jsonResponse = processAPI(url, apiName, jsonRequest);
		ObjectMapper mapper = new ObjectMapper();
		setMapperObject(mapper);
		AccountFundingTransactionsResponse responseObj = mapper.readValue(
				jsonResponse, AccountFundingTransactionsResponse.class);
		return responseObj;
	}

	/**
	 * This API reverses an account funding transaction.
	 * 
	 * @param request
	 * @return the reversal response
	 * @throws JsonGenerationException
	 * @throws JsonMappingException
	 * @throws IOException
	 * @throws VisaApiException
	 */
	public AccountFundingReversalResponse accountFundingReversal(
			final AccountFundingReversalRequest request)
			throws JsonGenerationException, JsonMappingException, IOException,
			VisaApiException {

		// Yields "<base>/pm/ft/AccountFundingTransactionReversals?apikey=<key>".
		String url = this.getBaseURL() + API_SEPARATOR
				+ API_CATEGORY_ABBR_PAYMENT + API_SEPARATOR
				+ API_NAME_ABBR_FUNDS_TRANSFER + API_SEPARATOR
				+ API_RESOURCE_ABBR_ACCOUNT_FUNDING_TRANSACTIONS_REVERSALS
				+ API_QUERY_QUESTION_MARK + API_QUERY_PARAM_API
				+ API_QUERY_EQUAL + this.getApiKey();
		String apiName = API_NAME_ABBR_FUNDS_TRANSFER + API_SEPARATOR
				+ API_RESOURCE_ABBR_ACCOUNT_FUNDING_TRANSACTIONS_REVERSALS;

		String jsonRequest = toJSON(request);
		String jsonResponse = processAPI(url, apiName, jsonRequest);
		// The raw response body and then the mapped object are written to standard output on every
		// call.
		System.out.println(jsonResponse);
		ObjectMapper mapper = new ObjectMapper();
		setMapperObject(mapper);
		AccountFundingReversalResponse responseObj = mapper.readValue(
				jsonResponse, AccountFundingReversalResponse.class);
		System.out.println(responseObj);
		return responseObj;
	}

}
