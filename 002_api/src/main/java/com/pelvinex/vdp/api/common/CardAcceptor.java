package com.pelvinex.vdp.api.common;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * This class is used for representing the card acceptor of a request
 */
public class CardAcceptor {

	/**
	 * Name
	 */
	@JsonProperty("Name")
	private String name;

	/**
	 * TerminalId
	 */
	@JsonProperty("TerminalId")
	private String terminalId;

	/**
	 * IdCode
	 */
	@JsonProperty("IdCode")
	private String idCode;

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the terminalId
	 */
	public String getTerminalId() {
		return terminalId;
	}

	/**
	 * @param terminalId
	 *            the terminalId to set
	 */
	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	/**
	 * @return the idCode
	 */
	public String getIdCode() {
		return idCode;
	}

	/**
	 * @param idCode
	 *            the idCode to set
	 */
	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}

	@Override
	public String toString() {
		return "CardAcceptor [name=" + name
				+ ", terminalId=" + terminalId
				+ ", idCode=" + idCode + "]";
	}

}
