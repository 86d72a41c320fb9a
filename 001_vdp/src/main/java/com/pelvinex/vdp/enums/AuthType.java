/*
 * Lists the authentication types; mTLS is the only constant.
 */
package com.pelvinex.vdp.enums;

public enum AuthType {

    mTLS;
}
