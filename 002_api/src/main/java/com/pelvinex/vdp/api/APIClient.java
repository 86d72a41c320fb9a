package com.pelvinex.vdp.api;

import com.pelvinex.vdp.api.exception.VisaApiException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * This class is the base of the API clients. It holds the API key and the
 * shared secret, maps requests to JSON and posts them, signed with an
 * x-pay-token, to the API.
 */
public class APIClient {

	/**
	 * API key, sent as the apikey query parameter
	 */
	private final String apiKey;

	/**
	 * shared secret, the key of the x-pay-token
	 */
	private final String sharedSecret;

	/**
	 * constructor to setup credentials.
	 * 
	 * @param apiKey
	 * @param sharedSecret
	 */
	public APIClient(final String apiKey, final String sharedSecret) {
		this.apiKey = apiKey;
		this.sharedSecret = sharedSecret;
	}

	/**
	 * @return the apiKey
	 */
	public String getApiKey() {
		return apiKey;
	}

	/**
	 * Sets a mapper up for the API's classes: unknown response fields are
	 * ignored and null fields are left out of requests.
	 * 
	 * @param mapper
	 */
	protected void setMapperObject(final ObjectMapper mapper) {
		mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
	}

	/**
	 * @param request
	 * @return the request as JSON
	 * @throws IOException
	 */
	protected String toJSON(final Object request) throws IOException {
		ObjectMapper mapper = new ObjectMapper();
		setMapperObject(mapper);
		return mapper.writeValueAsString(request);
	}

	/**
	 * Posts the JSON request, signed with an x-pay-token, and returns the
	 * response body.
	 * 
	 * @param url
	 *            the API's url with its query string
	 * @param apiName
	 *            the resource path of the x-pay-token
	 * @param jsonRequest
	 * @return the response body
	 * @throws VisaApiException
	 *             when the call fails or the server refuses it
	 */
	protected String processAPI(final String url, final String apiName,
			final String jsonRequest) throws VisaApiException {
		try {
			String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
			String queryString = url.substring(url.indexOf('?') + 1);
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(sharedSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			StringBuilder token = new StringBuilder();
			for (byte b : mac.doFinal((timestamp + apiName + queryString + jsonRequest).getBytes(StandardCharsets.UTF_8))) {
				token.append(String.format("%02x", b));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json");
			connection.setRequestProperty("Accept", "application/json");
			connection.setRequestProperty("x-pay-token", "xv2:" + timestamp + ":" + token);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(jsonRequest.getBytes(StandardCharsets.UTF_8));
			}
			int status = connection.getResponseCode();
			InputStream in = status / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
			String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
			if (status / 100 != 2) {
				throw new VisaApiException(String.valueOf(status), errorCode(body), body);
			}
			return body;
		} catch (IOException | GeneralSecurityException e) {
			throw new VisaApiException("", "", e.getMessage());
		}
	}

	/**
	 * @param body
	 * @return the code field of an error body, or an empty string
	 */
	private static String errorCode(final String body) {
		try {
			JsonNode code = new ObjectMapper().readTree(body).findValue("code");
			return code == null ? "" : code.asText();
		} catch (IOException e) {
			return "";
		}
	}

}
