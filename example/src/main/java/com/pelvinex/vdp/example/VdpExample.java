/*
 * Runs one pass against a server at the URL given as the first argument. It uploads the file named
 * by the second argument, downloads it again by the returned transfer id and prints whether the
 * bytes match. It then points the API clients at the same URL through the vdp.api.url system
 * property and runs the push, pull, reversal, lookup and verification calls in turn through one
 * VisaService. The uploader and downloader share one AuthCredentials object, and the reversal
 * depends on the pull's response.
 */
package com.pelvinex.vdp.example;

import com.google.api.client.http.apache.v2.ApacheHttpTransport;
import com.pelvinex.vdp.api.cardvalidatiion.AccountLookupRequest;
import com.pelvinex.vdp.api.cardvalidatiion.AccountVerificationRequest;
import com.pelvinex.vdp.api.payment.AccountFundingReversalRequest;
import com.pelvinex.vdp.api.payment.AccountFundingTransactionsRequest;
import com.pelvinex.vdp.api.payment.AccountFundingTransactionsResponse;
import com.pelvinex.vdp.api.payment.OriginalCreditTransactionsRequest;
import com.pelvinex.vdp.api.services.VisaService;
import com.pelvinex.vdp.attributes.AuthCredentials;
import com.pelvinex.vdp.attributes.FileTransferAttributes;
import com.pelvinex.vdp.download.VisaFileDownloader;
import com.pelvinex.vdp.enums.AuthType;
import com.pelvinex.vdp.upload.VisaFileUploader;

import java.math.BigDecimal;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Uses both libraries against the stand-in server with its default
 * credentials. Arguments: the server's URL and a file to upload.
 */
public class VdpExample {

	public static void main(String[] args) throws Exception {
		// Both arguments are required; with fewer than two, indexing args throws
		// ArrayIndexOutOfBoundsException before any call is made.
		String baseUrl = args[0];
		Path file = Paths.get(args[1]);
		AuthCredentials credentials = new AuthCredentials("stand-in-user", "stand-in-password");

		FileTransferAttributes attributes = new VisaFileUploader.VisaFileUploadBuilder().authType(AuthType.mTLS)
				.authCredentials(credentials).httpTransport(new ApacheHttpTransport()).build()
				.upload(URI.create(baseUrl + "/files"), file, 10000, 10000);
		System.out.println("Uploaded " + file + ", transfer id " + attributes.getFileTransferId());
		Path downloaded = Files.createTempFile("vdp-download", ".bin");
		// The download URL is the upload URL plus the transfer id the upload returned, so this
		// step only works after a successful upload.
		new VisaFileDownloader(AuthType.mTLS, credentials)
				.download(URI.create(baseUrl + "/files/" + attributes.getFileTransferId()), downloaded);
		// Reads both files whole into memory and prints true only when their contents are equal
		// byte for byte.
		System.out.println("Downloaded to " + downloaded + ", same as uploaded: "
				+ Arrays.equals(Files.readAllBytes(file), Files.readAllBytes(downloaded)));

		// Set before any API client is created, because CardValidationClient reads
		// Environment.getUrl only in its constructor and keeps that URL.
		System.setProperty("vdp.api.url", baseUrl);
		VisaService service = new VisaService("stand-in-api-key", "stand-in-shared-secret");

		OriginalCreditTransactionsRequest push = new OriginalCreditTransactionsRequest();
		push.setRecipientCardPrimaryAccountNumber("4012888888881881");
		push.setAmount(new BigDecimal("25.00"));
		System.out.println("Push: " + service.originalCreditTransactions(push));

		AccountFundingTransactionsRequest pull = new AccountFundingTransactionsRequest();
		pull.setSenderPrimaryAccountNumber("4111111111111111");
		pull.setSenderCardExpiryDate("2030-12");
		pull.setAmount(new BigDecimal("40.00"));
		AccountFundingTransactionsResponse pulled = service.accountFundingTransactions(pull);
		System.out.println("Pull: " + pulled);

		AccountFundingReversalRequest reversal = new AccountFundingReversalRequest();
		reversal.setSenderPrimaryAccountNumber("4111111111111111");
		reversal.setAmount(new BigDecimal("40.00"));
		// Links the reversal to the earlier pull by its transaction identifier, so the pull call
		// must run and return first.
		reversal.setTransactionIdentifier(pulled.getTransactionIdentifier());
		System.out.println("Reversal: " + service.accountFundingReversal(reversal));

		AccountLookupRequest lookup = new AccountLookupRequest();
		lookup.setPrimaryAccountNumber("4111111111111111");
		System.out.println("Lookup: " + service.accountLookup(lookup));

		AccountVerificationRequest verification = new AccountVerificationRequest();
		verification.setPrimaryAccountNumber("4111111111111111");
		verification.setCardExpiryDate("2030-12");
		System.out.println("Verification: " + service.accountVerification(verification));
	}

}
