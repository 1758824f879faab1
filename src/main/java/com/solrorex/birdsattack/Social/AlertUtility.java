/*
 * Builds modal dialogs on the activity's UI thread for network errors, purchase confirmations,
 * plain messages and a web page, and several button handlers report the purchase outcome to native
 * code through JavaToCPP. Every method posts its work through runOnUiThread because AlertDialog
 * and WebView must be created on the main thread, so callers may be on any thread.
 */
package com.solrorex.birdsattack.Social;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.solrorex.birdsattack.AppActivity;

public final class AlertUtility {
	
	/**
	 * Holds the latest web-page dialog; each bugScoreWebview call replaces it.
	 */
	private static Dialog sDialog = null;	
	
	static AlertUtility instance = new AlertUtility();
	
	public static AlertUtility getInstance()
	{		
		return instance;
	}	
	
	/**
	 * Offline notice used by the purchase and restore flows: pressing OK dismisses it and reports
	 * a failed transaction for InAppPurchaseHelper.purchaseID, the product last requested.
	 */
	public static void showAlert(){
		AppActivity.getInstance_2().runOnUiThread(new Runnable(){
			public void run(){
				AlertDialog.Builder aBuilder = new AlertDialog.Builder(AppActivity.getInstance_2());
				aBuilder.setTitle("Network Error");
				aBuilder.setMessage("Please check your Internet connection and try again.");
				aBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int id) 
		            {		
		            	dialog.dismiss();	   
		            	 JavaToCPP.getInstance().finishTransactionFail(InAppPurchaseHelper.purchaseID);
				    }
		        });	
				aBuilder.show();
			}
			});
	}	
	
	
	/**
	 * Confirmation dialog: OK maps the string id to an int through verifyID and reports success,
	 * while Cancel reports failure with the raw string id.
	 */
	public static void dialogshowMessage(final  String message ,final String id) {
		AppActivity.getInstance_2().runOnUiThread(new Runnable(){
			public void run(){
				AlertDialog.Builder aBuilder = new AlertDialog.Builder(AppActivity.getInstance_2());
				aBuilder.setMessage(message);
				aBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) 
		            {		
		            	dialog.dismiss();	 
		            	int pur_id=AppActivity.getInstance_2().verifyID(id);
		            	JavaToCPP.getInstance().finishTransactionSuccess(pur_id);
				    }
		        });	
				aBuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {							
		                dialog.dismiss();
		                JavaToCPP.getInstance().finishTransactionFail(id);
		            }
		        });					
				aBuilder.show();
			}
		});
	}
	
	public static void showAlertError(final String msg){
		AppActivity.getInstance_2().runOnUiThread(new Runnable(){
			public void run(){
				AlertDialog.Builder aBuilder = new AlertDialog.Builder(AppActivity.getInstance_2());
				aBuilder.setMessage(msg);
				// A null listener means OK only dismisses; nothing reaches native code.
				aBuilder.setPositiveButton(android.R.string.ok, null);
				aBuilder.show();
			}
		});
	}

	/**
	 * Instance method, unlike the others here, reached through getInstance. With a network it
	 * shows a page in a JavaScript-enabled WebView inside a plain Dialog; otherwise it falls back
	 * to showAlert.
	 */
	public  void bugScoreWebview(){		
		AppActivity.getInstance_2().runOnUiThread(new Runnable(){
			public void run(){
				if(BaseConnection.isConnectedToNetwork())
				{
					System.out.println("connect bugscore ---->");
					
					WebView wb=new WebView(AppActivity.getInstance_2());
					WebSettings ws = wb.getSettings();
					ws.setJavaScriptEnabled(true);			
					wb.loadUrl("http://www.bugscore.com/");	
					sDialog = new Dialog(AppActivity.getInstance_2());
					sDialog.setContentView(wb);
					sDialog.show();
				}
				else
				{
					AlertUtility.showAlert();
				}				
			}
		});	
	}
	
}
