package com.pelvinex.vdp.api;

/**
 * The Visa Developer Platform environments that the clients can call.
 * 
 * The system property vdp.api.url, read on each call of getUrl, overrides
 * the environment's URL.
 */
public enum Environment {

	/**
	 * Visa's sandbox
	 */
	QA("https://sandbox.api.visa.com");

	/**
	 * base URL of the environment
	 */
	private final String url;

	private Environment(final String url) {
		this.url = url;
	}

	/**
	 * @return the base URL, or the value of vdp.api.url where it is set
	 */
	public String getUrl() {
		return System.getProperty("vdp.api.url", url);
	}

}
