/*
 * Runs file transfers against a local HTTP server started once for the class: a random file of
 * just over 10 MiB is uploaded and downloaded again and must come back byte for byte. A download
 * of an unknown transfer ID and an upload with a wrong password must each end in an IOException.
 * Every test writes its files under a TemporaryFolder, so runs leave nothing behind.
 */
package com.pelvinex.vdp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import com.google.api.client.http.apache.v2.ApacheHttpTransport;
import com.pelvinex.vdp.attributes.AuthCredentials;
import com.pelvinex.vdp.attributes.FileTransferAttributes;
import com.pelvinex.vdp.download.VisaFileDownloader;
import com.pelvinex.vdp.enums.AuthType;
import com.pelvinex.vdp.stubs.VisaStandInServer;
import com.pelvinex.vdp.upload.VisaFileUploader;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VisaFileTransferTest {

	private static HttpServer server;

	private static URI files;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void startStandIn() throws IOException {
		// Port 0 is passed in and the real port is read back from the returned server's address on
		// the next line, so the URI follows whatever port the server bound.
		server = VisaStandInServer.start(0, "key", "secret", "user", "password");
		files = URI.create("http://localhost:" + server.getAddress().getPort() + "/files");
	}

	@AfterClass
	public static void stopStandIn() {
		server.stop(0);
	}

	/**
	 * Each call builds a new mTLS uploader with an Apache transport; only the password differs
	 * between the tests that use it.
	 */
	private static VisaFileUploader uploader(String password) throws Exception {
		return new VisaFileUploader.VisaFileUploadBuilder().authType(AuthType.mTLS)
				.authCredentials(new AuthCredentials("user", password)).httpTransport(new ApacheHttpTransport()).build();
	}

	@Test
	public void uploadsInTwoChunksAndDownloadsTheSameBytes() throws Exception {
		// 10 * 1024 * 1024 + 5 is 10,485,765 bytes, and the fixed seed 7 gives the same content on
		// each run.
		byte[] content = new byte[10 * 1024 * 1024 + 5];
		new Random(7).nextBytes(content);
		Path upload = Files.write(folder.newFile("upload.bin").toPath(), content);

		FileTransferAttributes attributes = uploader("password").upload(files, upload, 5000, 5000);
		assertNotNull(attributes.getFileTransferId());

		// download.bin is not created beforehand; the downloader writes it, and its bytes are then
		// compared to what was uploaded.
		Path download = folder.getRoot().toPath().resolve("download.bin");
		new VisaFileDownloader(AuthType.mTLS, new AuthCredentials("user", "password"))
				.download(URI.create(files + "/" + attributes.getFileTransferId()), download);
		assertArrayEquals(content, Files.readAllBytes(download));
	}

	@Test(expected = IOException.class)
	public void downloadOfAnUnknownTransferIdFails() throws Exception {
		new VisaFileDownloader.VisaFileDownloadBuilder().authType(AuthType.mTLS)
				.authCredentials(new AuthCredentials("user", "password")).build()
				.download(URI.create(files + "/unknown"), folder.getRoot().toPath().resolve("unknown.bin"));
	}

	@Test(expected = IOException.class)
	public void uploadWithAWrongPasswordFails() throws Exception {
		Path upload = Files.write(folder.newFile("small.bin").toPath(), new byte[] { 1, 2, 3 });
		uploader("wrong").upload(files, upload, 5000, 5000);
	}

}
