/*
 * Handles the Ok button of the alert built in VideoNhapmonNoNetworkDialog by cancelling the dialog
 * it was pressed on.
 */
package com.dravetix.korean.videos;

import android.content.DialogInterface;

class VideoNhapmonDialogClickListener implements DialogInterface.OnClickListener{
	final VideoNhapmonNoNetworkDialog parent;
	
	VideoNhapmonDialogClickListener(VideoNhapmonNoNetworkDialog parent) {
        this.parent = parent;
    }
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();

	}

}
