/*
 * Stand-in for Visa's servers, not Visa's code: the Visa Direct payment API
 * and the file transfer service, kept in memory, for the libraries' tests,
 * the example and trying the libraries on this machine.
 */
package com.pelvinex.vdp.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ObjectNode;

/**
 * Serves the payment API under /pm/ and the file transfer service under
 * /files on loopback, one request at a time.
 */
public final class VisaStandInServer {

	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(DeserializationConfig.Feature.USE_BIG_DECIMAL_FOR_FLOATS, true);

	/** A test card of cards.csv. */
	private record Card(String expiryDate, String issuerName, String countryCode,
			String currencyCode, String cardType) {
	}

	/** An upload session: the bytes received so far and the chunks they came in. */
	private static final class Upload {
		private final int announcedChunks;
		private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		private int chunks;

		private Upload(int announcedChunks) {
			this.announcedChunks = announcedChunks;
		}
	}

	private final String apiKey;
	private final String sharedSecret;
	private final String basicAuthorization;
	private final Map<String, Card> cards = new HashMap<>();
	private final Map<String, BigDecimal> balances = new HashMap<>();
	/** Approved pulls not yet reversed: transaction identifier to card number and amount. */
	private final Map<Long, Map.Entry<String, BigDecimal>> pulls = new HashMap<>();
	private final Map<String, Upload> uploads = new HashMap<>();
	private final Map<String, byte[]> files = new HashMap<>();
	private long lastIdentifier = 381228649430000L;

	private VisaStandInServer(String apiKey, String sharedSecret, String user, String password) throws IOException {
		this.apiKey = apiKey;
		this.sharedSecret = sharedSecret;
		this.basicAuthorization = "Basic "
				+ Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				VisaStandInServer.class.getResourceAsStream("cards.csv"), StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null;) {
				String[] row = line.split(",");
				if (line.startsWith("#") || row.length < 7) {
					continue;
				}
				cards.put(row[0], new Card(row[1], row[2], row[3], row[4], row[5]));
				balances.put(row[0], new BigDecimal(row[6]));
			}
		}
	}

	/**
	 * Arguments, each optional: port, API key, shared secret, file transfer user, its password.
	 */
	public static void main(String[] args) throws IOException {
		String[] values = { "8080", "stand-in-api-key", "stand-in-shared-secret", "stand-in-user", "stand-in-password" };
		System.arraycopy(args, 0, values, 0, Math.min(args.length, values.length));
		HttpServer server = start(Integer.parseInt(values[0]), values[1], values[2], values[3], values[4]);
		System.out.println("Visa stand-in on http://localhost:" + server.getAddress().getPort() + " with API key "
				+ values[1] + ", shared secret " + values[2] + ", user " + values[3] + ", password " + values[4]);
	}

	/**
	 * Starts the stand-in on loopback; port 0 takes a free port.
	 */
	public static HttpServer start(int port, String apiKey, String sharedSecret, String user, String password)
			throws IOException {
		VisaStandInServer standIn = new VisaStandInServer(apiKey, sharedSecret, user, password);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/pm/", standIn::payment);
		server.createContext("/files", standIn::fileTransfer);
		server.start();
		return server;
	}

	private void payment(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String resourcePath = exchange.getRequestURI().getPath().substring("/pm/".length());
		String query = String.valueOf(exchange.getRequestURI().getRawQuery());
		String[] token = String.valueOf(exchange.getRequestHeaders().getFirst("x-pay-token")).split(":");
		if (!Arrays.asList(query.split("&")).contains("apikey=" + apiKey)) {
			sendJson(exchange, 401, error(401, "INVALID_API_KEY", "the apikey is not known"));
		} else if (token.length != 3 || !token[2].equals(hmac(token[1] + resourcePath + query + body))) {
			sendJson(exchange, 401, error(401, "INVALID_TOKEN", "the x-pay-token does not match"));
		} else {
			JsonNode request = MAPPER.readTree(body);
			ObjectNode answer = answer(resourcePath, request);
			if (answer == null) {
				sendJson(exchange, 404, error(404, "NOT_FOUND", "no such resource or card: " + resourcePath));
			} else {
				sendJson(exchange, 200, answer);
			}
		}
	}

	/** The answer to a payment API call, null where the resource or the card looked up is unknown. */
	private ObjectNode answer(String resourcePath, JsonNode request) {
		BigDecimal amount = request.path("Amount").getDecimalValue();
		switch (resourcePath) {
		case "ft/OriginalCreditTransactions": {
			String number = request.path("RecipientCardPrimaryAccountNumber").getTextValue();
			if (!cards.containsKey(number)) {
				return actionCode("14");
			}
			balances.merge(number, amount, BigDecimal::add);
			ObjectNode answer = actionCode("00");
			answer.put("FeeProgramIndicator", request.path("FeeProgramIndicator").getTextValue());
			return answer;
		}
		case "ft/AccountFundingTransactions": {
			String number = request.path("SenderPrimaryAccountNumber").getTextValue();
			String code = check(number, request.path("SenderCardExpiryDate").getTextValue(), "00");
			if (code.equals("00") && balances.get(number).compareTo(amount) < 0) {
				code = "51";
			}
			ObjectNode answer = actionCode(code);
			if (code.equals("00")) {
				balances.merge(number, amount.negate(), BigDecimal::add);
				pulls.put(answer.get("TransactionIdentifier").getLongValue(), Map.entry(number, amount));
			}
			return answer;
		}
		case "ft/AccountFundingTransactionReversals": {
			Map.Entry<String, BigDecimal> pull = pulls.remove(request.path("TransactionIdentifier").getLongValue());
			if (pull == null) {
				return actionCode("25");
			}
			balances.merge(pull.getKey(), pull.getValue(), BigDecimal::add);
			return actionCode("00");
		}
		case "cv/AccountLookup": {
			Card card = cards.get(request.path("PrimaryAccountNumber").getTextValue());
			if (card == null) {
				return null;
			}
			ObjectNode answer = MAPPER.createObjectNode();
			answer.put("IssuerName", card.issuerName());
			answer.put("CardIssuerCountryCode", card.countryCode());
			answer.put("BillingCurrencyCode", card.currencyCode());
			answer.put("CardTypeCode", card.cardType());
			return answer;
		}
		case "cv/AccountVerification":
			return actionCode(check(request.path("PrimaryAccountNumber").getTextValue(),
					request.path("CardExpiryDate").getTextValue(), "85"));
		default:
			return null;
		}
	}

	/** 14 for an unlisted card, 54 for a wrong expiry date, else the given code. */
	private String check(String number, String expiryDate, String approved) {
		Card card = cards.get(number);
		return card == null ? "14" : card.expiryDate().equals(expiryDate) ? approved : "54";
	}

	/** An answer with a new transaction identifier, and an approval code where the action code approves. */
	private ObjectNode actionCode(String actionCode) {
		ObjectNode answer = MAPPER.createObjectNode();
		answer.put("TransactionIdentifier", ++lastIdentifier);
		answer.put("ActionCode", actionCode);
		if (actionCode.equals("00")) {
			answer.put("ApprovalCode", String.format("%06d", lastIdentifier % 1000000));
		}
		answer.put("DateAndTimeTransmission", LocalDateTime.now().withNano(0).toString());
		return answer;
	}

	private static ObjectNode error(int status, String code, String message) {
		ObjectNode error = MAPPER.createObjectNode();
		error.put("status", status);
		error.put("code", code);
		error.put("message", message);
		return error;
	}

	private String hmac(String data) {
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(sharedSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			StringBuilder hex = new StringBuilder();
			for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private void fileTransfer(HttpExchange exchange) throws IOException {
		byte[] body = exchange.getRequestBody().readAllBytes();
		String query = String.valueOf(exchange.getRequestURI().getQuery());
		String session = query.replace("upload_id=", "");
		if (!basicAuthorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
			sendJson(exchange, 401, error(401, "UNAUTHORIZED", "wrong user or password"));
		} else if (exchange.getRequestMethod().equals("POST") && query.equals("uploadType=resumable")) {
			String newSession = UUID.randomUUID().toString();
			uploads.put(newSession, new Upload(Integer.parseInt(exchange.getRequestHeaders().getFirst("x-total-chunk-number"))));
			exchange.getResponseHeaders().set("Location",
					"http://" + exchange.getRequestHeaders().getFirst("Host") + "/files?upload_id=" + newSession);
			send(exchange, 200, new byte[0]);
		} else if (exchange.getRequestMethod().equals("PUT") && uploads.containsKey(session)) {
			receiveChunk(exchange, session, body);
		} else if (exchange.getRequestMethod().equals("GET")) {
			byte[] file = files.get(exchange.getRequestURI().getPath().replace("/files/", ""));
			String range = exchange.getRequestHeaders().getFirst("Range");
			if (file == null) {
				sendJson(exchange, 404, error(404, "NOT_FOUND", "no such file transfer"));
			} else if (range == null || file.length == 0) {
				send(exchange, 200, file);
			} else {
				String[] bounds = range.replace("bytes=", "").split("-");
				int first = Integer.parseInt(bounds[0]);
				int last = bounds.length < 2 ? file.length - 1 : Math.min(Integer.parseInt(bounds[1]), file.length - 1);
				exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + file.length);
				send(exchange, 206, Arrays.copyOfRange(file, first, last + 1));
			}
		} else {
			sendJson(exchange, 404, error(404, "NOT_FOUND", "no such upload"));
		}
	}

	/** 308 while bytes are missing; on the last byte, the stored transfer or 400 for a wrong chunk count. */
	private void receiveChunk(HttpExchange exchange, String session, byte[] chunk) throws IOException {
		Upload upload = uploads.get(session);
		upload.bytes.write(chunk);
		upload.chunks++;
		String contentRange = exchange.getRequestHeaders().getFirst("Content-Range");
		long total = Long.parseLong(contentRange.substring(contentRange.indexOf('/') + 1));
		if (upload.bytes.size() < total) {
			exchange.getResponseHeaders().set("Range", "bytes=0-" + (upload.bytes.size() - 1));
			send(exchange, 308, new byte[0]);
			return;
		}
		uploads.remove(session);
		if (upload.chunks != upload.announcedChunks) {
			sendJson(exchange, 400, error(400, "CHUNK_COUNT_MISMATCH",
					upload.chunks + " chunks received, " + upload.announcedChunks + " announced"));
			return;
		}
		String transferId = UUID.randomUUID().toString();
		files.put(transferId, upload.bytes.toByteArray());
		exchange.getResponseHeaders().set("X-FILE-TRANSFER-ID", transferId);
		exchange.getResponseHeaders().set("X-CORRELATION-ID", UUID.randomUUID().toString());
		send(exchange, 201, new byte[0]);
	}

	private static void sendJson(HttpExchange exchange, int status, JsonNode json) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		send(exchange, status, MAPPER.writeValueAsBytes(json));
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

}
