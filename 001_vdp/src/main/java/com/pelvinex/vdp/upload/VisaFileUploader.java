/*
 * Uploads a local file to a URI with the Google client's MediaHttpUploader, then turns the
 * response's transfer id header into a FileTransferAttributes. Instances come only from the nested
 * builder, which supplies the credentials and HTTP transport. Every request the uploader makes
 * gets basic authentication and the caller's timeouts through a request initializer. The
 * initiation request carries the file name and the chunk count. Progress, status and correlation
 * id are printed to standard output, and a non-success response is thrown as
 * HttpResponseException.
 */
package com.pelvinex.vdp.upload;

import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.BasicAuthentication;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.InputStreamContent;
import com.pelvinex.vdp.attributes.AuthCredentials;
import com.pelvinex.vdp.attributes.FileTransferAttributes;
import com.pelvinex.vdp.enums.AuthType;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Map;

public final class VisaFileUploader {

	private AuthType authType;

	private AuthCredentials credentials;

	private HttpTransport transport;

	/**
	 * The same value feeds both setChunkSize and the chunk count, so the count in the header
	 * matches the chunks actually sent.
	 */
	private final int chunkSize= MediaHttpUploader.DEFAULT_CHUNK_SIZE;

	/**
	 * The transport is not defaulted here, so the builder's httpTransport must be called before
	 * uploading.
	 */
	private VisaFileUploader(VisaFileUploadBuilder visaFileUploadBuilder) throws Exception {

		this.authType = visaFileUploadBuilder.authType;
		this.credentials = visaFileUploadBuilder.credentials;
		this.transport= visaFileUploadBuilder.transport;

	}

	 private static class UploadProgressListener implements MediaHttpUploaderProgressListener {

		 @Override
	        public void progressChanged(MediaHttpUploader uploader) throws IOException {
	            switch (uploader.getUploadState()) {
	            case INITIATION_STARTED:
	                    System.out.println("Initiation Started");
	                    break;
	                case INITIATION_COMPLETE:
	                    System.out.println("Initiation Completed");
	                    break;
	                case MEDIA_IN_PROGRESS:
	                    System.out.println("Upload in progress");
	                    System.out.println("Upload percentage: " + uploader.getProgress());
	                    break;
	                case MEDIA_COMPLETE:
	                    System.out.println("Upload Completed!");
	                    break;
	            }
	        }

	    }

	/**
	 * Passes null headers, so only the headers set inside the full overload are sent at
	 * initiation.
	 */
	public  FileTransferAttributes upload(URI uri, Path path,int connectiontimeout,int readtimeout) throws IOException {
		return this.upload(uri,path,null,connectiontimeout,readtimeout);
	}

	@SuppressWarnings({ "unchecked", "deprecation" })
	public  FileTransferAttributes upload(URI uri, Path path,Map<String,Object> clientHeaders,int connectiontimeout,int readtimeout) throws IOException
	{
		// The file must exist and be readable, or FileInputStream throws FileNotFoundException
		// before any request is made.
		File mediaFile = new File(path.toUri());

		// Uploading from java.io.InputStream.
		InputStreamContent mediaContent = new InputStreamContent("application/octet-stream",
				new BufferedInputStream(new FileInputStream(mediaFile)));
		// A known length lets the uploader report the total size instead of treating the stream as
		// of unknown size.
		mediaContent.setLength(mediaFile.length());
		HttpHeaders httpHeaders = new HttpHeaders();
		// Caller headers go in first, so the three headers set below replace any same-named caller
		// entries.
		if(clientHeaders != null) httpHeaders.putAll(clientHeaders);
		BasicAuthentication authentication = new BasicAuthentication(credentials.getUsername(), credentials.getPassword());
		// This initializer runs for every request the uploader builds, initiation and each chunk
		// alike, applying auth and both timeouts in milliseconds.
		MediaHttpUploader uploader = new MediaHttpUploader(mediaContent, transport, request -> {
			authentication.initialize(request);
			request.setConnectTimeout(connectiontimeout).setReadTimeout(readtimeout);
		});
		uploader.setProgressListener(new UploadProgressListener());
		uploader.setChunkSize(chunkSize);

		// Ceiling division. With chunk size C, a file of 2.5C gives (2.5C + C - 1) / C = 3 chunks.
		long chunkno=(mediaFile.length()+chunkSize-1)/chunkSize;

		// An empty file yields 0, but the upload still sends one request, so the count is raised
		// to 1.
		if(chunkno==0) chunkno=1;

		GenericUrl url = new GenericUrl(uri);
		httpHeaders.set("Content-Type", mediaContent.getType());
		// Only the final path element is sent, not the directory.
		httpHeaders.set("X-Upload-File-Name", path.getFileName());
		httpHeaders.set("x-total-chunk-number", chunkno);
	    uploader.setInitiationHeaders(httpHeaders);
		// Blocks until the initiation and all chunks finish, returning the final response.
		HttpResponse response = uploader.upload(url);
		System.out.println(response.getStatusCode());
		System.out.println(response.getHeaders().get("X-CORRELATION-ID"));
		// Status and correlation id are printed before this check, so they appear for failed
		// uploads too.
		if(!response.isSuccessStatusCode()) throw new HttpResponseException(response);
		HttpHeaders responseHeaders = response.getHeaders();

		String transferId=null;
		// The Google HttpHeaders class keeps headers it does not model as lists of values. If the
		// header is absent, not a list, or its first value is null, transferId stays null and the
		// returned attributes carry null.
		if(responseHeaders.get("X-FILE-TRANSFER-ID") != null && responseHeaders.get("X-FILE-TRANSFER-ID") instanceof ArrayList && ((ArrayList) responseHeaders.get("X-FILE-TRANSFER-ID")).get(0) != null) {
			transferId = (String) ((ArrayList) responseHeaders.get("X-FILE-TRANSFER-ID")).get(0);
		}
		return new FileTransferAttributes(transferId);
	}

	/**
	 * Collects the auth type, credentials and transport. build hands the builder to the private
	 * constructor, and unset fields stay null.
	 */
	public static class VisaFileUploadBuilder {

		private AuthType authType;

		private AuthCredentials credentials;

		private HttpTransport transport;

		private final int chunkSize= MediaHttpUploader.DEFAULT_CHUNK_SIZE;

		public VisaFileUploadBuilder authType(AuthType authType) {

			this.authType = authType;
			return this;
		}

		public VisaFileUploadBuilder authCredentials(AuthCredentials credentials) {

			this.credentials = credentials;
			return this;
		}

		public VisaFileUploadBuilder httpTransport(HttpTransport httpTransport){
			this.transport=httpTransport;
			return this;
		}

		public VisaFileUploader build() throws Exception {

			return new VisaFileUploader(this);
		}

	}

}
