/*
 * Hands file downloads to the system DownloadManager. The constructor keeps a context, and
 * download builds a request from it, queues the request and returns the id the system assigns.
 */
package com.v594240366.ann.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads through the system's DownloadManager, which shows progress in a notification.
 */
public class DownloadManagerUtil {
	private final Context context;

	public DownloadManagerUtil(Context context) {
		this.context = context;
	}

	/**
	 * Queues the download into the public Downloads folder, under the url's last path segment.
	 *
	 * @return the download's id, by which DownloadManager finds it later
	 */
	public long download(String url, String title, String description) {
		Uri uri = Uri.parse(url);
		DownloadManager.Request request = new DownloadManager.Request(uri);
		request.setTitle(title);
		request.setDescription(description);
		// The notification stays visible while the download runs and after it completes, until the
		// user dismisses it.
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		// The file name is the url's last path segment, so a url ending in /app.apk saves as
		// app.apk in the public Downloads folder on external storage.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
		DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		// enqueue returns at once; the transfer itself runs in the system service.
		return manager.enqueue(request);
	}
}
