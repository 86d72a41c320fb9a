/*
 * Holds a username and password pair, set once by the constructor and read back through its two
 * getters.
 */
package com.pelvinex.vdp.attributes;

public class AuthCredentials {

   private String username;

   private String password;

   public AuthCredentials(String username, String password) {
       this.username = username;
       this.password = password;
   }

   public String getUsername() {
       return username;
   }

   public String getPassword() {
       return password;
   }

}
