/*
 * Shared singleton whose native methods deliver purchase, download, video and back-button events
 * to native code; calling one before its native library is loaded throws UnsatisfiedLinkError.
 */
package com.solrorex.birdsattack.Social;

public class JavaToCPP {

	public static JavaToCPP obj = new JavaToCPP();
	public static JavaToCPP getInstance(){
			return obj;
		}
	
	public native void finishTransactionSuccess(int id);
	public native void finishTransactionFail(String failString);
	public native void finishDownloadFiles(String assetsId);
	public native void purchesedid(String[] str);
	public native void videoComplete();
	public native void androidBackBtnPressed();
	
}
