/*
 * Background thread that fetches the update package over HTTP and writes it to a file in external
 * storage, recording progress in the shared UpdateManager fields totalBytes and downloadedBytes.
 * UpdateHandler reads those fields on the main thread to draw progress. When the stream ends, the
 * thread closes both streams and asks the manager to launch the installer. On a protocol or I/O
 * error it posts message 1 so the handler shows the failure notice.
 */
package com.torbenex.news.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

final class DownloadThread extends Thread {
	final UpdateManager manager;
	private final String url;

	DownloadThread(UpdateManager um, String url) {
		this.manager = um;
		this.url = url;
	}

	@Override
	public final void run() {
		HttpClient httpClient = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(this.url);
		try {
			HttpResponse httpResponse = httpClient.execute(httpGet);
			HttpEntity httpEntity = httpResponse.getEntity();
			// The handler divides by this value to compute the percentage, so it must be stored
			// before any bytes are counted.
			this.manager.totalBytes = httpEntity.getContentLength();
			InputStream localInputStream = httpEntity.getContent();
			if (localInputStream == null)
				throw new RuntimeException("isStream is null");
			File localFile = new File(
					Environment.getExternalStorageDirectory(),
					this.manager.fileName);
			if (localFile.exists())
				localFile.delete();
			FileOutputStream localFileOutputStream = new FileOutputStream(
					localFile);
			byte[] buffer = new byte[1024];
			while (true) {
				int count = localInputStream.read(buffer);
				// read returns -1 at end of stream; the loop also stops if a read returns 0.
				if (count <= 0)
					break;
				// The count is added before each write, so the handler may see a total one buffer
				// ahead of the bytes actually on disk.
				this.manager.downloadedBytes = (count + this.manager.downloadedBytes);
				localFileOutputStream.write(buffer, 0, count);
			}
			localInputStream.close();
			localFileOutputStream.close();
			// installApk runs on this background thread, right after both streams are closed.
			this.manager.installApk();
			return;
		} catch (ClientProtocolException localClientProtocolException) {
			localClientProtocolException.printStackTrace();
			this.manager.handler.sendEmptyMessage(1);
		} catch (IOException localIOException) {
			this.manager.handler.sendEmptyMessage(1);
			localIOException.printStackTrace();
		}
	}
}
