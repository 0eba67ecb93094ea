/*
 * Exposes HTTP download, upload and request helpers to a B4A app, reporting download progress
 * through the AriaAsyncTask it is given. Initialize must run before Download, because it creates
 * the DownloadInfo record and the connectivity receiver that Download registers. Download streams
 * a URL into a file, filling DownloadInfo and publishing percentages as it goes. The receiver and
 * the copy loop both stop the download when the device goes offline. The inner get class wraps an
 * HttpRequest for one-call reads, and ProgressTimerTask re-publishes the progress stored in
 * DownloadInfo.
 */
package valvivik.amin.shahedi.asyncytask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TimerTask;

@BA.Author("Jane Doe")
@BA.ShortName("AriaAsyncTaskDownloader")
public class Downloader {
    private DownloadInfo DownloadInfo;
    /**
     * Static, so it is shared by every Downloader and overwritten by whichever get instance last
     * called updateSize.
     */
    public static int LastGetSize;
    /**
     * Only UploadFile uses this, as the size of each chunk it reads from the file.
     */
    private int bufferSize;
    private BroadcastReceiver broadcastReceiver;
    private SpeedDownloader downloader;

    public DownloadInfo getDownloadInfo() {
        return DownloadInfo;
    }

    AriaAsyncTask ariaAsyncTask;

    /**
     * Returns this so a caller can chain Download or other calls onto the result.
     */
    public Downloader Initialize(AriaAsyncTask ariaAsyncTask) {
        DownloadInfo = new DownloadInfo();
        this.ariaAsyncTask = ariaAsyncTask;
        // Fires on every connectivity change while registered. It acts only when no network is
        // connected or connecting: it stops the speed check, publishes -1 as a disconnect signal,
        // cancels the task and unregisters itself.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!IsConnected()) {
                    BA.Log("Internet disconnected");
                    downloader.CancelCheck();
                    downloader = null;
                    Downloader.this.ariaAsyncTask.PublishProgress(-1);
                    Downloader.this.ariaAsyncTask.Cancel(true);
                    BA.applicationContext.unregisterReceiver(this);
                }

            }
        };
        return this;
    }

    /**
     * Returns a status string rather than throwing: the HTTP code and message, "NetWork
     * disconnected", "task is cancelled", an exception message, or "done". Every return, early
     * ones included, passes through the finally block.
     */
    public String Download(BA ba, String url, String file) {
        DownloadInfo.setURL(url);
        // Registered before the connection opens, so a disconnect during connect or the copy is
        // caught.
        BA.applicationContext.registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        downloader = new SpeedDownloader();

        // The speed check starts before the request and is cancelled in finally whatever the
        // outcome.
        downloader.Check(this, ba, file);

        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url2 = new URL(url);
            connection = (HttpURLConnection) url2.openConnection();
            connection.connect();

            // expect HTTP 200 OK
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode()
                        + " "
                        + connection.getResponseMessage();
            }

            // This is -1 when the server sends no length, which switches progress reporting off
            // below.
            int fileLength = connection.getContentLength();
            // download the file

            try {
                DownloadInfo.setFileType(connection.getContentType());
                DownloadInfo.setFilePath(connection.getURL().getPath());
                DownloadInfo.setHost(connection.getURL().getHost());
                DownloadInfo.setProtocol(connection.getURL().getProtocol());
                DownloadInfo.setPort(connection.getURL().getPort());
            } catch (Exception e) {
            }
            DownloadInfo.setTotalSize(fileLength);
            input = connection.getInputStream();
            output = new FileOutputStream(file);

            byte data[] = new byte[4096];
            long total = 0;
            int count;
            // Copies in 4096-byte reads until end of stream, checking the network and cancellation
            // before each write, so a stop leaves a partial file behind.
            while ((count = input.read(data)) != -1) {
                if(!IsConnected()){
                    return "NetWork disconnected";
                }
                if (ariaAsyncTask.isCancelled()) {
                    input.close();
                    return "task is cancelled";
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) {// only if total length is known
                    DownloadInfo.setDownloadedSize((int) total);

                    // The long total makes total * 100 safe from int overflow. For example,
                    // 1,536,000 bytes of 3,072,000 gives 153,600,000 / 3,072,000 = 50.
                    int progressPercent = (int) (total * 100 / fileLength);

                    ariaAsyncTask.PublishProgress(progressPercent);
                    DownloadInfo.setProgress(progressPercent);
                }
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            BA.Log(e.getMessage());
            return e.getMessage();
        } finally {
            // every end of the download, not only its success, stops the speed check and the network watch
            SpeedDownloader speed = downloader;
            if (speed != null)
                speed.CancelCheck();
            try {
                BA.applicationContext.unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException e) {
                // the receiver unregistered itself when the network dropped
            }
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
                if (connection != null)
                    connection.disconnect();
            } catch (IOException e) {
                BA.Log(e.getMessage());
                return e.getMessage();
            }
        }

        // Reached only when the whole stream was copied without any early return.
        return "done";
    }

    /**
     * Wraps a GET request to the URL. The request is sent only when a getter on the result is
     * called.
     */
    public get Get(String url) {
        return new get(HttpRequest.get(url));
    }

    /**
     * Returns true if any network reports connected or connecting, and false when the list is
     * empty.
     */
    public boolean IsConnected() {
        ConnectivityManager connec = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean net = false;
        NetworkInfo[] net_info = connec.getAllNetworkInfo();
        for (int i = 0; i < net_info.length; i++)
            if (net_info[i].isConnectedOrConnecting())
                net = true;
        return net;
    }

    /**
     * Sends the file as one multipart/form-data part named uploaded_file and returns the response
     * body, with each line ending in "\n". Errors propagate to the caller.
     */
    public String UploadFile(String URL, File file, Map Parameters) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(URL).openConnection();
        FileInputStream fis = new FileInputStream(file);

        String _result = "";
        HttpURLConnection connection;
        DataOutputStream outputStream = null;

        String lineEnd = "\r\n";
        String twoHyphens = "--";
        String boundary = "*****";

        int bytesRead, bytesAvailable;
        byte[] buffer;
        int maxBufferSize = 1024 * 1024;


        URL url = new URL(URL);
        connection = (HttpURLConnection) url.openConnection();

        // Allow Inputs & Outputs
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setUseCaches(false);

        // Enable POST method
        connection.setRequestMethod("POST");

        // The entries of Parameters travel as request headers, not as form fields, each key and
        // value turned into a string.
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("ENCTYPE", "multipart/form-data");
        connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
        connection.setRequestProperty("uploaded_file", file.getName());
        if (Parameters != null && Parameters.getSize() > 0) {
            for (int i = 0; i < Parameters.getSize(); i++) {
                Object key = Parameters.GetKeyAt(i);
                Object value = Parameters.GetValueAt(i);
                connection.setRequestProperty(key.toString(), value.toString());
            }
        }

        // The body is the boundary line, the part header, a blank line, the file bytes, CRLF, and
        // then the closing boundary with trailing hyphens.
        outputStream = new DataOutputStream(connection.getOutputStream());
        outputStream.writeBytes(twoHyphens + boundary + lineEnd);
        outputStream.write(("Content-Disposition: form-data; name=\"uploaded_file\";filename=\"" + file.getName() + "\"" + lineEnd).getBytes("UTF-8"));
        outputStream.writeBytes(lineEnd);

        // The chunk size follows available() and is capped at 1 MiB. A 2.5 MiB file is sent as 1
        // MiB, 1 MiB and 0.5 MiB, and then a zero-length read returns 0 and ends the loop. An
        // empty file sends no bytes.
        bytesAvailable = fis.available();
        bufferSize = Math.min(bytesAvailable, maxBufferSize);
        buffer = new byte[bufferSize];

        bytesRead = fis.read(buffer, 0, bufferSize);

        while (bytesRead > 0) {
            outputStream.write(buffer, 0, bytesRead);
            bytesAvailable = fis.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            bytesRead = fis.read(buffer, 0, bufferSize);
        }
        outputStream.writeBytes(lineEnd);

        // Send multipart form data necessary after file data...
        outputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
        fis.close();
        outputStream.close();


        // Reading the input stream after the output is closed makes the server's reply available
        // once the whole body has been written.
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        String line1 = null;
        while ((line1 = reader.readLine()) != null) {
            _result += line1 + "\n";
        }
        reader.close();
        connection.disconnect();

        return _result;
    }

    /**
     * Each getter returns the result of one request. In GET mode it uses the stored request; after
     * POST or POST2 it builds a new POST to LastGet each time, so calling two getters sends the
     * POST twice.
     */
    public class get {
        boolean isPost = false;
        HttpRequest request;
        // this request's own address, for its POST
        String LastGet;

        public get(HttpRequest request) {
            this.request = request;
            LastGet = request.url().toString();
        }

        /**
         * Records the content length of the stored request's connection into the shared static
         * field.
         */
        private void updateSize() {
            Downloader.LastGetSize = request.getConnection().getContentLength();
        }

        String postString;
        File postFile;
        boolean isFile;

        /**
         * Switches later getters to POST mode with a string body. The last call to POST or POST2
         * wins.
         */
        public get POST(String postString) {
            isPost = true;
            isFile = false;
            this.postString = postString;
            return this;
        }

        /**
         * Switches to POST mode with the file at uploadDir/file as the body. The file is only
         * opened when a getter sends it.
         */
        public get POST2(String uploadDir, String file) {
            isPost = true;
            isFile = true;
            postFile = new File(uploadDir, file);
            return this;
        }

        /**
         * Writes the response to the given file and returns that file's path. Only the GET branch
         * updates LastGetSize, and it does so after the body has been received.
         */
        public String File(File file) {
            if (isPost) {
                if (isFile) {
                    HttpRequest.post(LastGet).send(postFile).receive(file);
                    return file.getPath();
                } else {
                    HttpRequest.post(LastGet).sendString(postString).receive(file);
                    return file.getPath();
                }
            } else {
                request.receive(file);
                updateSize();
                return file.getPath();
            }
        }

        /**
         * In GET mode the size is recorded before the body is read.
         */
        public String getString() {
            if (isPost) {
                if (isFile) {
                    return HttpRequest.post(LastGet).send(postFile).body();
                } else {
                    return HttpRequest.post(LastGet).sendString(postString).body();
                }
            } else {
                updateSize();
                return request.body();
            }
        }

        public int getInt() {
            if (isPost) {
                if (isFile) {
                    return HttpRequest.post(LastGet).send(postFile).code();
                } else {
                    return HttpRequest.post(LastGet).sendString(postString).code();
                }

            } else {
                updateSize();
                return request.code();
            }
        }

        /**
         * Calls updateSize on the stored request even in POST mode, then wraps the chosen response
         * stream for B4A without reading it. The caller takes over that stream.
         */
        public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper getInputStream() {
            updateSize();
            anywheresoftware.b4a.objects.streams.File.InputStreamWrapper in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();

            if (isPost) {
                if (isFile) {
                    in.setObject(HttpRequest.post(LastGet).send(postFile).stream());
                } else {
                    in.setObject(HttpRequest.post(LastGet).sendString(postString).stream());
                }
            } else {
                in.setObject(request.stream());
            }
            return in;
        }

        /**
         * Decodes the response stream into a bitmap. The wrapper's object is whatever decodeStream
         * returns, including when the data cannot be decoded.
         */
        public CanvasWrapper.BitmapWrapper getBitmap() throws IOException {
            CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
            updateSize();
            if (isPost) {
                if (isFile) {
                    bitmap.setObject(BitmapFactory.decodeStream(HttpRequest.post(LastGet).send(postFile).stream()));
                } else {
                    bitmap.setObject(BitmapFactory.decodeStream(HttpRequest.post(LastGet).sendString(postString).stream()));
                }
            } else {
                bitmap.setObject(BitmapFactory.decodeStream(request.stream()));
            }
            return bitmap;
        }


    }

    /**
     * On every run it publishes the progress value last stored in DownloadInfo. run executes on
     * the thread of whatever Timer schedules it.
     */
    static class ProgressTimerTask extends TimerTask {

        final Downloader downloader;

        ProgressTimerTask(Downloader onDownload) {
            downloader = onDownload;
        }

        @Override
        public void run() {
            downloader.ariaAsyncTask.PublishProgress(downloader.getDownloadInfo().getProgress());
        }
    }
}
