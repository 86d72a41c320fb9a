/*
 * Holds the file transfer identifier from an upload, set at construction and replaceable through
 * the setter.
 */
package com.pelvinex.vdp.attributes;

public class FileTransferAttributes {

   private String fileTransferId;

   /**
    * 256 * 1024 gives 262,144 bytes.
    */
   private int chunkSize=256*1024;

   public FileTransferAttributes(String fileTransferId) {
       this.fileTransferId = fileTransferId;
   }

   public String getFileTransferId() {
       return fileTransferId;
   }
   public void setFileTransferId(String fileTransferId) {
       this.fileTransferId = fileTransferId;
   }


}
