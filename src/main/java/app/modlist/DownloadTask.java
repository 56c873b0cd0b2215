/*
 * Downloads a file from a URL into the activity's app directory on whatever thread runs it. Back
 * on the UI thread, it then shows a success dialog with a native ad and asks the media scanner to
 * index the saved file. Any exception during connecting or copying is caught and reported as a
 * failure message on the UI thread. The run method does blocking network I/O, and Android rejects
 * network calls made on the main thread.
 */
package app.modlist;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.calbetra.dragons_mods.DragonModFuckedAct;
import com.calbetra.dragons_mods.R;

import d.a.a.e_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask implements Runnable {

    public final DragonModFuckedAct activity;
    public final String url;
    public final String fileName;

    public DownloadTask(DragonModFuckedAct activity, String url, String fileName) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection httpUrlConnection = (HttpURLConnection)
                    (new URL(url).openConnection());
            // Connecting times out after 15 s and each read after 30 s. Either timeout throws, and
            // the catch below handles it.
            httpUrlConnection.setConnectTimeout(15_000);
            httpUrlConnection.setReadTimeout(30_000);
            InputStream inputStream = httpUrlConnection.getInputStream();
            System.out.println("Inputstream done");
            // The target path joins appDir and fileName with no separator added, so appDir needs
            // to end with one.
            FileOutputStream fileOutputStream = new FileOutputStream(
                    activity.appDir + fileName);
            byte[] buffer = new byte[5 * 1024];
            int byteCount;
            // Copies in 5 KB chunks until read signals end of stream with -1.
            while ((byteCount = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, byteCount);
            }
            fileOutputStream.close();
            inputStream.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.dragonmdialog);
                    ((TextView)dialog.findViewById(R.id.mytit)).setText("Saved to Gallery");
                    ((TextView)dialog.findViewById(R.id.textDesciption)).setText("Save Success to Gallery!!");
                    // The ad container is stored on the activity before the loader fills it
                    // asynchronously.
                    activity.dialogNativeAd = dialog.findViewById(R.id.apMainMod);
                    NativeAdLoader.loadNativeAd(activity, activity.dialogNativeAd);
                    dialog.show();
                    // The OK button closes the dialog, possibly after an interstitial ad.
                    dialog.findViewById(R.id.okButton).setOnClickListener(new DismissAdListener(activity, dialog));
                    // Broadcasts a scan request for the same saved path so media apps can list the
                    // new file.
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(new File(activity.appDir + fileName))));
                }
            });
        } catch (Exception e) {
            // Failures at any step land here, including a malformed URL or an HTTP error status,
            // which getInputStream raises as an exception. The message is posted to the UI thread
            // because toasts must be shown there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Passes the failure text and Toast.LENGTH_LONG to e_2.b and shows what it
                    // returns.
                    e_2.b(activity, "Download failed!", Toast.LENGTH_LONG, true).show();
                }
            });
        }
    }
}
