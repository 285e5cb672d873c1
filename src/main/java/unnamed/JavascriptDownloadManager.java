/*
 * A download queue offered to JavaScript through @JavascriptInterface methods, with jobs held in a
 * map keyed by double ids. AddJob turns a box path into a local file and builds a job with its own
 * AsyncTask without starting it; StartJob runs that task, and StopJob and DeleteJob cancel it.
 * While running, each task streams the URL into the job's file and writes size, progress, timing
 * and state straight into the shared DownloadJob. GetQueueInfo and GetMeasureInfo serialize those
 * same objects as JSON. A single separate measure job downloads into /dev/null and starts at once.
 */
package unnamed;

import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.JavascriptInterface;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import lombok.EqualsAndHashCode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JavascriptDownloadManager extends LocalFileDataSource {
    public final HashMap<Double, DownloadJob> jobs = new HashMap<>();
    /**
     * The latest job made by AddMeasureJob; each new call replaces it, and every StopJob or
     * DeleteJob cancels it whatever id they are given.
     */
    public DownloadJob measureJob;
    /** Ids are never given twice, so a deleted job's id is not taken again. */
    public double nextJobId;


    public JavascriptDownloadManager(BridgeContext bridgeContext) {
        super(bridgeContext);
    }

    /**
     * The job field must be set before execute; an AsyncTask can be executed only once, so each
     * job can be started only once.
     */
    public static class DownloadTask extends AsyncTask<Uri, Integer, String> {
        public DownloadJob job;

        @Override
        public String doInBackground(Uri... uriArr) {
            BufferedInputStream bufferedInputStream = null;
            OutputStream fileOutputStream = null;
            try {
                URL url = new URL(uriArr[0].toString());
                URLConnection openConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // Connects first so the announced content length, -1 when unknown, can be recorded
                // before any body bytes are read.
                openConnection.connect();
                int contentLength = openConnection.getContentLength();
                this.job.sizeTotal = contentLength;
                this.job.state = DownloadState.RUNNING;
                long currentTimeMillis = System.currentTimeMillis();
                // The length came from the connection above; the body bytes come from the stream
                // opened here.
                bufferedInputStream = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url));
                fileOutputStream = new FileOutputStream(this.job.file);
                byte[] bArr = new byte[1024];
                long j = 0;
                // isCancelled is checked before every read, so a cancel takes effect at the next 1
                // KiB chunk.
                while (!isCancelled()) {
                    int read = bufferedInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    j += (long) read;
                    // Known length: progress is rounded down, e.g. 512000 of 1024000 bytes gives
                    // floor(50.0) = 50.
                    if (contentLength > 0) {
                        this.job.sizeDone = j;
                        this.job.progressPct = (int) Math.floor(((double) j / ((double) contentLength)) * 100.0d);
                    } else {
                        // Unknown length: after the first chunk the job shows 1 MiB of 1 MiB at
                        // 100%, whatever the real size.
                        this.job.sizeTotal = 1048576;
                        this.job.sizeDone = 1048576;
                        this.job.progressPct = 100;
                    }
                    // stop as soon as more data arrives than announced
                    if (contentLength > 0 && j > ((long) contentLength)) {
                        break;
                    }
                    publishProgress(Integer.valueOf((int) ((j * 100) / ((long) contentLength))));
                    fileOutputStream.write(bArr, 0, read);
                }
                // timeWasted measures only the read loop in milliseconds, not the connect.
                long currentTimeMillis2 = System.currentTimeMillis();
                this.job.timeWasted = currentTimeMillis2 - currentTimeMillis;
                // A loop left by end of stream or by the overrun break is marked COMPLETED; only a
                // cancel gives STOPPED.
                this.job.state = isCancelled() ? DownloadState.STOPPED : DownloadState.COMPLETED;
                fileOutputStream.flush();
            } catch (Exception e) {
                Logger2.logger.info("Cannot download file: %s", e.getMessage());
                this.job.state = DownloadState.PERMANENT_ERROR;
            } finally {
                if (bufferedInputStream != null) {
                    try {
                        bufferedInputStream.close();
                    } catch (IOException e) {
                        Logger2.error(e);
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        Logger2.error(e);
                    }
                }
            }
            return null;
        }
    }

    /**
     * A mutable record written by the download thread and read by the JavaScript calls; Lombok
     * builds equals and hashCode from its fields.
     */
    @EqualsAndHashCode
    public static class DownloadJob {
        public double id;
        public DownloadState state;
        public Uri uri;
        public File file;
        public int progressPct;
        public long sizeDone;
        public long sizeTotal;
        private final int priority = 0;
        public int attempt;
        public long timeWasted;
        public AsyncTask<Uri, Integer, String> task;

        /**
         * New jobs start as STOPPED with no progress and attempt 1.
         */
        public DownloadJob(double jobId, Uri uri, File file) {
            this.state = DownloadState.STOPPED;
            this.progressPct = 0;
            this.sizeDone = 0;
            this.sizeTotal = 0;
            this.attempt = 1;
            this.timeWasted = 0;
            this.id = jobId;
            this.uri = uri;
            this.file = file;
        }

        /**
         * A JSONException only prints its stack trace, so the caller still gets the keys that were
         * set before it.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("id", this.id);
                json.put("state", this.state.getValue());
                json.put("stateStr", this.state.getText());
                json.put("url", this.uri.toString());
                json.put("filePath", this.file);
                json.put("progressPct", this.progressPct);
                json.put("sizeDone", this.sizeDone);
                json.put("sizeTotal", this.sizeTotal);
                // The priority is always sent as 0.
                json.put("prio", 0);
                json.put("attempt", this.attempt);
                json.put("timeWasted", this.timeWasted);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        @Override
        public String toString() {
            return new StringBuilder("StbDownloadManager.Job(id=").append(id).append(", state=").append(state)
                    .append(", uri=").append(uri).append(", filePath=").append(file)
                    .append(", progressPct=").append(progressPct).append(", sizeDone=").append(sizeDone)
                    .append(", sizeTotal=").append(sizeTotal).append(", priority=").append(priority)
                    .append(", attempt=").append(attempt).append(", timeWasted=").append(timeWasted)
                    .append(", task=").append(task).append(")").toString();
        }
    }

    /**
     * value and text are what toJson sends to JavaScript as "state" and "stateStr".
     */
    public enum DownloadState {
        STOPPED(0, "Stopped"),
        WAITING_QUEUE(1, "waiting queue..."),
        RUNNING(2, "Running..."),
        COMPLETED(3, "Completed"),
        TEMPORARY_ERROR(4, "Temporary error"),
        PERMANENT_ERROR(5, "Permanent error");

        private final int value;

        private final String text;

        private DownloadState(int i, String str) {
            this.value = i;
            this.text = str;
        }

        public String getText() {
            return this.text;
        }

        public int getValue() {
            return this.value;
        }
    }



    /**
     * Adds a new job without starting it. The path is one of the box's (as "/media/USB-1/a.ts");
     * false when it lies in no mounted volume.
     */
    @JavascriptInterface
    public boolean AddJob(String url, String pathName)  {
        // getFileName hands the path back unchanged when it lies in no volume, so an unchanged
        // path means rejection.
        String localPath = this.volumeProvider.getFileName(pathName);
        if (localPath.equals(pathName)) {
            return false;
        }
        // Post-increment gives ids 0.0, 1.0, 2.0 and so on in the order jobs are added.
        DownloadJob job = new DownloadJob(this.nextJobId++, Uri.parse(url), new File(localPath));
        DownloadTask task = new DownloadTask();
        task.job = job;
        job.task = task;
        this.jobs.put(job.id, job);

        return true;
    }

    /**
     * Adds a "measure speed" job and starts it directly.
     */
    @JavascriptInterface
    public boolean AddMeasureJob(String url) {
        Uri uri = Uri.parse(url);
        // The bytes go to /dev/null, so only timing, sizes and state are left of this job; its id
        // is always 0.0.
        measureJob = new DownloadJob(0.0, uri, new File("/dev/null"));
        DownloadTask task = new DownloadTask();
        task.job = measureJob;
        measureJob.task = task;

        // Started immediately, unlike AddJob jobs, which wait for StartJob.
        task.execute(new Uri[]{uri});

        return true;
    }

    @JavascriptInterface
    public boolean DeleteJob(double downloadId, boolean alsoFiles)  {
        if (measureJob != null) {
            measureJob.task.cancel(true);
        }

        // An unknown id is ignored, and true is still returned.
        DownloadJob job = this.jobs.remove(downloadId);
        if (job != null) {
            job.task.cancel(true);
        }

        return true;
    }

    @JavascriptInterface
    public void InvalidateCatalog(String catalog)  {
    }

    @JavascriptInterface
    public boolean StartJob(double jobId)  {
        // The id must belong to a job that has not been started yet; AsyncTask's default executor
        // runs started tasks one after another.
        DownloadJob job = this.jobs.get(jobId);
        job.task.execute(new Uri[]{job.uri});

        return true;
    }

    @JavascriptInterface
    public boolean StopJob(double jobId)  {
        if (measureJob != null) {
            measureJob.task.cancel(true);
        }
        // Stopping keeps the job in the map so it can still be reported; only DeleteJob removes
        // it.
        DownloadJob job = this.jobs.get(jobId);
        if (job != null) {
            job.task.cancel(true);
        }

        return true;
    }

    @JavascriptInterface
    public void AdjustJobPriority(double jobId, boolean Boost) {
    }

    @JavascriptInterface
    public void RestoreJobs(String restoreLocation) {
    }


    @JavascriptInterface
    public String GetMeasureInfo() {
        // A one-element JSON array of the measure job, or "[{}]" when there is none or serializing
        // fails.
        if (measureJob != null) {
            try {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(measureJob.toJson());

                return jsonArray.toString();
            } catch (Exception e) {
                Logger2.error(e);
                return "[{}]";
            }
        }

        return "[{}]";
    }

    /**
     * Returns the listed jobs (comma separated ids), or all jobs when the list is empty.
     */
    @JavascriptInterface
    public String GetQueueInfo(String idList) {
        if (!idList.equals("")) {
            JSONArray jsonArray = new JSONArray();
            // Ids are parsed as doubles to match the map keys, e.g. "0,2" looks up 0.0 and 2.0;
            // every listed id must exist in the map.
            for (String id : idList.split(",")) {
                jsonArray.put(this.jobs.get(Double.parseDouble(id)).toJson());
            }
            return jsonArray.toString();
        }

        JSONArray jsonArray = new JSONArray();
        // HashMap iteration gives the jobs in no defined order.
        for (DownloadJob job : this.jobs.values()) {
            jsonArray.put(job.toJson());
        }
        return jsonArray.toString();
    }

    @JavascriptInterface
    public String GetQueueInfo() {
        // This overload ignores the queue and always answers with an empty array.
        return "[]";
    }

    @JavascriptInterface
    public void PlayDownloadedMedia(double jobId) {
    }
}
