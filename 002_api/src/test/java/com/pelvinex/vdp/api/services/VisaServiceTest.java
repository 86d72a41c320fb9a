/*
 * Calls VisaService against a local HTTP server and checks the answer of each operation: approval
 * of a push and a pull, reversal of that pull, a decline over the balance, card lookup, expiry
 * checks, and refusal of a call signed with a wrong shared secret. The server starts once per
 * class, and vdp.api.url points the calls at it. Around each test System.out is captured, and
 * afterwards the test fails if the card number was printed.
 */
package com.pelvinex.vdp.api.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.pelvinex.vdp.api.cardvalidatiion.AccountLookupRequest;
import com.pelvinex.vdp.api.cardvalidatiion.AccountLookupResponse;
import com.pelvinex.vdp.api.cardvalidatiion.AccountVerificationRequest;
import com.pelvinex.vdp.api.exception.VisaApiException;
import com.pelvinex.vdp.api.payment.AccountFundingReversalRequest;
import com.pelvinex.vdp.api.payment.AccountFundingTransactionsRequest;
import com.pelvinex.vdp.api.payment.AccountFundingTransactionsResponse;
import com.pelvinex.vdp.api.payment.OriginalCreditTransactionsRequest;
import com.pelvinex.vdp.api.payment.OriginalCreditTransactionsResponse;
import com.pelvinex.vdp.stubs.VisaStandInServer;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class VisaServiceTest {

	/**
	 * Card number put in the requests and searched for in the captured output after each test.
	 */
	private static final String CARD = "4111111111111111";

	private static HttpServer server;

	private final VisaService service = new VisaService("key", "secret");

	private final PrintStream standardOut = System.out;

	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@BeforeClass
	public static void startStandIn() throws Exception {
		server = VisaStandInServer.start(0, "key", "secret", "user", "password");
		// JUnit runs this before it creates any test instance, so the property is already set when
		// each VisaService field is built; Environment.getUrl returns it in place of the QA URL.
		System.setProperty("vdp.api.url", "http://localhost:" + server.getAddress().getPort());
	}

	@AfterClass
	public static void stopStandIn() {
		server.stop(0);
		// Clearing the property lets later classes in the same JVM use the environment's own URL
		// again.
		System.clearProperty("vdp.api.url");
	}

	@Before
	public void capturePrinted() {
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void noCardNumberIsPrinted() {
		// System.out is restored before the check, so a failed assertion does not leave later
		// tests writing into the buffer.
		System.setOut(standardOut);
		assertFalse(printed.toString().contains(CARD));
	}

	private static AccountFundingTransactionsRequest pull(String amount) {
		AccountFundingTransactionsRequest request = new AccountFundingTransactionsRequest();
		request.setSenderPrimaryAccountNumber(CARD);
		request.setSenderCardExpiryDate("2030-12");
		request.setAmount(new BigDecimal(amount));
		return request;
	}

	private static AccountFundingReversalRequest reversal(Long transactionIdentifier) {
		AccountFundingReversalRequest request = new AccountFundingReversalRequest();
		request.setSenderPrimaryAccountNumber(CARD);
		request.setTransactionIdentifier(transactionIdentifier);
		return request;
	}

	@Test
	public void pushIsApproved() throws Exception {
		OriginalCreditTransactionsRequest request = new OriginalCreditTransactionsRequest();
		request.setRecipientCardPrimaryAccountNumber(CARD);
		request.setAmount(new BigDecimal("12.50"));
		OriginalCreditTransactionsResponse response = service.originalCreditTransactions(request);
		assertEquals("00", response.getActionCode());
		assertNotNull(response.getTransactionIdentifier());
	}

	@Test
	public void pullIsApprovedAndReversedAndDeclinedOverTheBalance() throws Exception {
		AccountFundingTransactionsResponse pull = service.accountFundingTransactions(pull("100.00"));
		assertEquals("00", pull.getActionCode());
		assertEquals("00", service.accountFundingReversal(reversal(pull.getTransactionIdentifier())).getActionCode());
		// 1L is an identifier this test never received from a pull, and its reversal must answer
		// 25 rather than 00.
		assertEquals("25", service.accountFundingReversal(reversal(1L)).getActionCode());
		// A pull of 1000000.00 must be declined with 51 rather than approved.
		assertEquals("51", service.accountFundingTransactions(pull("1000000.00")).getActionCode());
	}

	@Test
	public void lookupAnswersTheIssuerOfAListedCardOnly() throws Exception {
		AccountLookupRequest request = new AccountLookupRequest();
		request.setPrimaryAccountNumber(CARD);
		AccountLookupResponse response = service.accountLookup(request);
		assertEquals("First Stand-in Bank", response.getIssuerName());
		assertEquals("840", response.getCardIssuerCountryCode());
		request.setPrimaryAccountNumber("4000000000000002");
		try {
			service.accountLookup(request);
			// fail throws an AssertionError, which the catch below does not take, so the test
			// fails if the lookup returns normally.
			fail("an unlisted card was looked up");
		} catch (VisaApiException e) {
			assertEquals("404", e.getHttpStatus());
		}
	}

	@Test
	public void verificationChecksTheExpiryDate() throws Exception {
		AccountVerificationRequest request = new AccountVerificationRequest();
		request.setPrimaryAccountNumber(CARD);
		request.setCardExpiryDate("2030-12");
		assertEquals("85", service.accountVerification(request).getActionCode());
		// The same request is reused with only the expiry changed, so the move from 85 to 54 comes
		// from that field alone.
		request.setCardExpiryDate("2031-12");
		assertEquals("54", service.accountVerification(request).getActionCode());
	}

	@Test
	public void aWrongSharedSecretIsRefused() throws Exception {
		try {
			new VisaService("key", "wrong").originalCreditTransactions(new OriginalCreditTransactionsRequest());
			fail("a call signed with a wrong shared secret was answered");
		} catch (VisaApiException e) {
			// The status is compared as text because the exception holds it as a String.
			assertEquals("401", e.getHttpStatus());
			assertEquals("INVALID_TOKEN", e.getErrorCode());
		}
	}

}
