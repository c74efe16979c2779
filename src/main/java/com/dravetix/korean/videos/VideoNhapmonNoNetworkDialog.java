/*
 * Runnable that shows a non-cancelable alert with a single Ok button;
 * VideoNhapmonDialogClickListener cancels it.
 */
package com.dravetix.korean.videos;

import android.app.AlertDialog;

class VideoNhapmonNoNetworkDialog implements Runnable{
	final VideoNhapmon activity;
	
	VideoNhapmonNoNetworkDialog(VideoNhapmon activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    	// Skips the alert once the activity is finishing, when no live window is left for a dialog
    	// to attach to.
    	if (!activity.isFinishing()) {
    		  //show dialog
    		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    		// Add the buttons
    				builder.setTitle("Không có kết nối Internet").setMessage("Vui lòng kết nối internet và thử lại!").setCancelable(false)
    						.setNeutralButton("Ok", new VideoNhapmonDialogClickListener(this));
    				// Create the AlertDialog
    				AlertDialog dialog = builder.create();
    				dialog.show();	
    		}
        }
}
