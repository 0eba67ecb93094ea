/*
 * Downloads a URL into a local file while reporting percentage progress to the
 * AriaAsyncTaskNewObject passed to Initialize. Get returns a request builder whose getters run
 * either a GET or, after POST or POST2, a POST with a string or file body. UploadFile sends one
 * file as a multipart POST and returns the response text. Download turns errors into its returned
 * string, while UploadFile declares that it throws.
 */
package valvivik.amin.shahedi.asyncytask;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File.InputStreamWrapper;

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

@BA.Author("Example Author")
@BA.ShortName("AriaAsyncTaskDownloader2")

public class DownloaderNewObject {
    /**
     * Chunk size for UploadFile's copy loop; only UploadFile writes it.
     */
    private int bufferSize;
    AriaAsyncTaskNewObject ariaAsyncTask;

    /**
     * Must run before Download, which publishes progress through ariaAsyncTask; it returns this so
     * the call can be chained.
     */
    public DownloaderNewObject Initialize(AriaAsyncTaskNewObject ab) {
        ariaAsyncTask = ab;
        return this;
    }

    /**
     * Starts downloading the file
     */
    public String Download(BA ba, String DownloadURL, String DestinationPath) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        // The result is "done" on success. Otherwise it is an HTTP status line, "NetWork
        // disconnected" or an exception message, which can be null when the exception carries
        // none.
        String str = "";
        try {
            URL url = new URL(DownloadURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error
            // report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                str = "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
                // Returning from inside try still runs the finally block, so the connection is
                // disconnected on this path too.
                return str;
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();

            output = new FileOutputStream(DestinationPath);

            byte data[] = new byte[4096];
            long total = 0;
            int count;
            // The connectivity check runs after each read, so the chunk just read is not written
            // when no network is reported, and the partial file stays on disk.
            while ((count = input.read(data)) != -1) {
                // stop when the network connection is lost
                if (IsConnected()) {
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0)// only if total length is known
                    {
                        // total is a long, so total * 100 does not overflow for files above about
                        // 21 MB; e.g. 2048 bytes of 8192 gives 25.
                        int progress = (int) (total * 100 / fileLength);
                        ariaAsyncTask.PublishProgress(progress);
                    }
                    output.write(data, 0, count);

                } else {
                    str = "NetWork disconnected";
                    return "NetWork disconnected";
                }
            }
            str = "done";
        } catch (Exception e) {
            BA.Log(e.getMessage());
            str = e.getMessage();
        } finally {
            // A close error replaces the result, so even a finished download then returns that
            // exception's message.
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
                BA.Log(ignored.getMessage());
                str = ignored.getMessage();
            }

            if (connection != null)
                connection.disconnect();
        }
        return str;
    }

    /**
     * Wraps HttpRequest.get(URL) in a get builder; chain POST or POST2 before a getter to switch
     * it to a POST to the same URL.
     */
    public get Get(String URL) {
        return new get(HttpRequest.get(URL));
    }

    /**
     * Returns true when any network reported by ConnectivityManager is connected or connecting; it
     * keeps scanning after a match, and an empty array gives false.
     */
    public boolean IsConnected() {
        boolean isconneceted = false;
        ConnectivityManager cm = (ConnectivityManager) BA.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] ni = cm.getAllNetworkInfo();
        for (int i = 0; i < ni.length; i++) {
            if (ni[i].isConnectedOrConnecting()) {
                isconneceted = true;
            }
        }
        return isconneceted;
    }

    /**
     * POST or POST2 sets the mode, then File, getString, getInt, getInputStream or getBitmap
     * performs the request. On the POST path each getter builds a fresh HttpRequest.post to
     * LastGet, so calling two getters sends the body twice. The GET path reuses the one request
     * object.
     */
    public class get {
        HttpRequest request;
        boolean isFile;
        File postFile;
        String postString;
        boolean isPost = false;
        // this request's own address, for its POST
        String LastGet;

        public get(HttpRequest request) {
            this.request = request;
            LastGet = request.url().toString();
        }

        public get POST(String POST_String) {
            isPost = true;
            isFile = false;
            postString = POST_String;
            return this;
        }

        /**
         * Only builds the path Dir/FileName; the file is read when a getter sends it.
         */
        public get POST2(String Dir, String FileName) {
            isPost = true;
            isFile = true;
            postFile = new File(Dir, FileName);
            return this;
        }

        /**
         * Receives the response body into file and returns that file's path for either mode.
         */
        public String File(File file) {
            if (isPost) {
                if (isFile)
                    HttpRequest.post(LastGet).send(postFile).receive(file);
                else
                    HttpRequest.post(LastGet).sendString(postString).receive(file);
                return file.getPath();
            } else {
                request.receive(file);
                updateSize();
                return file.getPath();
            }

        }

        public String getString() {
            String str;
            if (isPost) {
                if (isFile)
                    str = HttpRequest.post(LastGet).send(postFile).body();
                else
                    str = HttpRequest.post(LastGet).sendString(postString).body();
                return str;
            } else {
                updateSize();
                return request.body();
            }
        }

        private void updateSize() {
        }

        public int getInt() {
            int i;
            if (isPost) {
                if (isFile)
                    i = HttpRequest.post(LastGet).send(postFile).code();
                else
                    i = HttpRequest.post(LastGet).sendString(postString).code();
                return i;
            } else {
                updateSize();
                return request.code();
            }
        }

        public InputStreamWrapper getInputStream() {
            updateSize();
            InputStreamWrapper inputStream = new InputStreamWrapper();
            if (isPost) {
                if (isFile)
                    inputStream.setObject(HttpRequest.post(LastGet).send(postFile).stream());
                else
                    inputStream.setObject(HttpRequest.post(LastGet).sendString(postString).stream());
            } else
                inputStream.setObject(request.stream());
            return inputStream;
        }

        /**
         * BitmapFactory.decodeStream yields null for data it cannot decode, so the returned
         * wrapper can hold null.
         */
        public BitmapWrapper getBitmap() throws IOException {
            BitmapWrapper bitmap = new BitmapWrapper();
            updateSize();
            if (isPost) {
                if (isFile)
                    bitmap.setObject(BitmapFactory.decodeStream(HttpRequest.post(LastGet).send(postFile).stream()));
                else
                    bitmap.setObject(BitmapFactory.decodeStream(HttpRequest.post(LastGet).sendString(postString).stream()));
            } else
                bitmap.setObject(BitmapFactory.decodeStream(request.stream()));
            return bitmap;
        }
    }

    public String UploadFile(String url, File uploadFile, Map headers) throws Exception {
        HttpURLConnection checkfile;
        checkfile = (HttpURLConnection) (new URL(url).openConnection());
        FileInputStream fileInputStream = new FileInputStream(uploadFile);
        HttpURLConnection connection = (HttpURLConnection) new URL(
                url).openConnection();
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("ENCTYPE", "multipart/form-data");
        String boundary = "*****";
        connection.setRequestProperty("Content-Type",
                "multipart/form-data;" + "boundary=" + boundary);
        connection.setRequestProperty("uploaded_file", uploadFile.getName());

        // Caller headers are applied after the fixed ones, so a key that matches one of them
        // replaces its value.
        if (headers != null && headers.getSize() > 0) {
            for (int i = 0; i < headers.getSize(); i++) {
                connection.setRequestProperty(headers.GetKeyAt(i).toString(), headers.GetValueAt(i).toString());
            }
        }

        DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
        // Body layout: the boundary line, the Content-Disposition part header, a blank line, the
        // raw file bytes, CRLF, and the closing boundary ending in --.
        dos.writeBytes("--" + boundary + "\r\n");
        dos.write(("Content-Disposition: form-data; name=\"uploaded_file\";filename=\""
                + uploadFile.getName() + "\"" + "\r\n").getBytes("UTF-8"));
        dos.writeBytes("\r\n");
        // Reads at most 1 MB per pass, sized by available(). With an empty file the size is 0 and
        // the first read returns 0, so only the part headers and boundaries are sent.
        bufferSize = Math.min(fileInputStream.available(),
                1024 * 1024);
        byte[] buffer = new byte[bufferSize];
        int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        while (bytesRead > 0) {
            dos.write(buffer, 0, bytesRead);
            bufferSize = Math.min(fileInputStream.available(),
                    1024 * 1024);
            bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        }
        dos.writeBytes("\r\n");
        dos.writeBytes("--" + boundary + "--" + "\r\n");
        fileInputStream.close();
        dos.close();
        // Each response line is appended with "\n", so a non-empty result ends with a newline.
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(connection.getInputStream(), "UTF-8"));
        String line = "";
        String res = "";
        while ((line = reader.readLine()) != null) {
            res += line + "\n";
        }
        reader.close();
        connection.disconnect();
        return res;
    }


}
