/*
 * Downloads the resource at a URI into a local file with the Google HTTP client's
 * MediaHttpDownloader over an Apache transport, sending basic authentication built from the stored
 * credentials. Instances come from the public constructor or the nested builder, and each of them
 * creates its own transport. Each download call builds a fresh downloader, so calls share only the
 * transport and credentials. A nested listener prints progress to standard output.
 */
package com.pelvinex.vdp.download;

import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.client.http.BasicAuthentication;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.apache.v2.ApacheHttpTransport;
import com.pelvinex.vdp.attributes.AuthCredentials;
import com.pelvinex.vdp.enums.AuthType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Path;

public class VisaFileDownloader {

    private AuthType authType;

    private AuthCredentials credentials;

    private HttpTransport transport;

    public VisaFileDownloader(AuthType authType, AuthCredentials credentials) {

        this.authType = authType;
        this.credentials = credentials;
        this.transport = new ApacheHttpTransport();

    }

    private VisaFileDownloader(VisaFileDownloadBuilder visaFileDownloadBuilder) {

        this.authType = visaFileDownloadBuilder.authType;
        this.credentials = visaFileDownloadBuilder.credentials;
        this.transport = new ApacheHttpTransport();

    }


    /**
     * Prints the downloader's progress on each in-progress callback and a message on completion.
     * Other states are ignored.
     */
    class DownloadProgressListener implements MediaHttpDownloaderProgressListener {
        public void progressChanged(MediaHttpDownloader downloader) {
            switch (downloader.getDownloadState()) {
                case MEDIA_IN_PROGRESS:
                    System.out.println(downloader.getProgress());
                    break;
                case MEDIA_COMPLETE:
                    System.out.println("Download is complete!");
                    break;
            }
        }
    }

    /**
     * The output file is opened, creating or truncating it, before any network call.
     * Try-with-resources closes it even when the download throws, which can leave a partial file
     * at the path.
     */
    public void download(URI uri, Path path) throws IOException {

        try (OutputStream out = new FileOutputStream(new File(path.toUri()))) {
            GenericUrl url = new GenericUrl(uri);

            // Credentials must be set, or building the authentication throws a
            // NullPointerException.
            MediaHttpDownloader downloader = new MediaHttpDownloader(transport, new BasicAuthentication(credentials.getUsername(), credentials.getPassword()));
            downloader.setProgressListener(new DownloadProgressListener());
            downloader.download(url, out);
        }
    }

    /**
     * Collects the auth type and credentials. build passes the builder to the private constructor,
     * which copies them, so any value left unset stays null.
     */
    public static class VisaFileDownloadBuilder {

        private AuthType authType;

        private AuthCredentials credentials;

        private HttpTransport transport;

        public VisaFileDownloadBuilder authType(AuthType authType) {

            this.authType = authType;
            return this;
        }

        public VisaFileDownloadBuilder authCredentials(AuthCredentials credentials) {

            this.credentials = credentials;
            return this;
        }


        public VisaFileDownloader build() {

            return new VisaFileDownloader(this);
        }

    }


}
