package com.pelvinex.vdp.api.cardvalidatiion;

import com.pelvinex.vdp.api.APIClient;
import com.pelvinex.vdp.api.Environment;
import com.pelvinex.vdp.api.exception.VisaApiException;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * This class is a client class which extends APIClient. It is set up with a
 * base url taken from the environment, an API key and a shared secret.
 * 
 * This class includes the APIs accountLookup and accountVerification.
 */
public class CardValidationClient extends APIClient {

	/**
	 * baseURL to store information for API
	 */
	private final String baseURL;

	/**
	 * API category path segment
	 */
	private static final String API_CATEGORY_ABBR_PAYMENT = "pm";

	/**
	 * API name path segment
	 */
	private static final String API_NAME_ABBR_CARD_VALIDATION = "cv";

	/**
	 * API resource path segment
	 */
	private static final String API_RESOURCE_ABBR_ACCOUNT_LOOKUP = "AccountLookup";

	/**
	 * API resource path segment
	 */
	private static final String API_RESOURCE_ABBR_ACCOUNT_VERIFICATION = "AccountVerification";

	/**
	 * constant for /
	 */
	private static final String API_SEPARATOR = "/";

	/**
	 * constructor to setup credentials.
	 * 
	 * @param environment
	 * @param apiKey
	 * @param sharedSecret
	 */
	public CardValidationClient(final Environment environment,
			final String apiKey, final String sharedSecret) {
		super(apiKey, sharedSecret);
		this.baseURL = environment.getUrl();
	}

	/**
	 * Constructor to setup credentials against the QA environment.
	 * 
	 * @param apiKey
	 * @param sharedSecret
	 */
	public CardValidationClient(final String apiKey, final String sharedSecret) {
		this(Environment.QA, apiKey, sharedSecret);
	}

	/**
	 * This API looks up a card account.
	 * 
	 * @param request
	 * @throws IOException
	 * @throws VisaApiException
	 */
	public AccountLookupResponse accountLookup(final AccountLookupRequest request)
			throws IOException, VisaApiException {
		return process(API_RESOURCE_ABBR_ACCOUNT_LOOKUP, request,
				AccountLookupResponse.class);
	}

	/**
	 * This API verifies that a card account is valid.
	 * 
	 * @param request
	 * @throws IOException
	 * @throws VisaApiException
	 */
	public AccountVerificationResponse accountVerification(
			final AccountVerificationRequest request) throws IOException,
			VisaApiException {
		return process(API_RESOURCE_ABBR_ACCOUNT_VERIFICATION, request,
				AccountVerificationResponse.class);
	}

	/**
	 * Posts the request to the resource and maps the response.
	 */
	private <T> T process(final String resource, final Object request,
			final Class<T> responseType) throws IOException, VisaApiException {
		String apiName = API_NAME_ABBR_CARD_VALIDATION + API_SEPARATOR + resource;
		String url = baseURL + API_SEPARATOR + API_CATEGORY_ABBR_PAYMENT
				+ API_SEPARATOR + apiName + "?apikey=" + getApiKey();
		String jsonResponse = processAPI(url, apiName, toJSON(request));
		ObjectMapper mapper = new ObjectMapper();
		setMapperObject(mapper);
		return mapper.readValue(jsonResponse, responseType);
	}

}
