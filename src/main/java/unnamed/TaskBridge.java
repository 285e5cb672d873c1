/*
 * Exposes task-recording calls to a WebView's JavaScript and answers with numeric status codes as
 * strings. The string overload of CreateTask turns each time into milliseconds through
 * parseDateToMillis and then hands off to the long overload. That overload checks the recording
 * limit, both times, the span between them and the destination path in that order, stopping at the
 * first failure. The only state is maxRecordingCount, which script sets through
 * SetMaxRecordingCnt.
 */
package unnamed;

import android.content.Context;
import android.webkit.JavascriptInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TaskBridge extends LocalFileDataSource {
    public int maxRecordingCount = 10;

    public TaskBridge(BridgeContext ctx) {
        super(ctx);
    }

    @JavascriptInterface
    public int ChangeEndTime(String taskId, String endTime) {
        return -4;
    }

    @JavascriptInterface
    public void RemoveTask(String id, int flags) {
    }

    @JavascriptInterface
    public void SetMaxRecordingCnt(int count) {
        maxRecordingCount = count;
    }

    /**
     * Only strictly positive times pass, so a zero from a failed parse is rejected.
     */
    public static boolean isValidTime(long time) {
        if (time > 0) {
            return true;
        } else {
            Log2.LOG.warn("Incorrect time: %d", time);
            return false;
        }
    }

    @JavascriptInterface
    public String CreateTask(String taskName, String dataDest,
                             long startTime, long endTime) {
        ArrayList<Object> objs = new ArrayList<>();

        // The list starts empty, so this returns -9 only when maxRecordingCount is zero or
        // negative.
        if (objs.size() >= maxRecordingCount) {
            return String.valueOf(-9);
        } else if (!isValidTime(startTime) || !isValidTime(endTime)) {
            return String.valueOf(-1);
        } else {
            int rc;
            Date start = new Date(startTime);
            Date end = new Date(endTime);

            if (start.after(end)) {
                Log2.LOG.warn("Start date is after end date: %s or %s", start, end);
                rc = 0;
            } else {
                Date interval = new Date(end.getTime() - start.getTime());
                // The limit is 86,400,000 ms (24 hours) and is inclusive: a start of 1,000 and an
                // end of 3,601,000 give 3,600,000, so rc becomes 1.
                if (interval.getTime() <= 60 * 60 * 24 * 1000) {
                    rc = 1;
                } else {
                    Log2.LOG.warn("Incorrect time range %s. Should be less then 24 hours", interval);
                    rc = 0;
                }
            }
            if (rc == 0) {
                return String.valueOf(-3);
            }
            // Only paths beginning with one of these removable-storage prefixes get past this
            // point.
            if ((dataDest.startsWith("/media/USB-")
                    || dataDest.startsWith("/ram/media/USB-")
                    || dataDest.startsWith("USB-")
                    || dataDest.startsWith("/storage/")
                    || dataDest.startsWith("/usbdisk")
                    || dataDest.startsWith("/media/usbdisk"))) {
                Context context = getContextRef().get();
                if (context != null) {
                    volumeProvider.getFileName(dataDest);
                } else {
                    Log2.LOG.error("Context not set");
                }

                // Returns -4 whether or not a context is present.
                return String.valueOf(-4);
            } else {
                Log2.LOG.warn("Wrong file name %s", dataDest);
                return String.valueOf(-5);
            }
        }
    }

    private static final Long MILLIS_PER_SECOND = 1000L;

    public final long parseDateToMillis(String txt) {
        long val = 0;
        try {
            // Text that fits the fourteen-digit date pattern is read in the default locale and
            // time zone.
            Date date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).parse(txt);
            val = date.getTime();
        } catch (ParseException ex) {
            // Not in the date pattern: the text holds seconds
            double seconds = Double.parseDouble(txt);
            // For example, "1.5" becomes 1,500 ms, with any fraction below a millisecond dropped.
            val = (long) (seconds * MILLIS_PER_SECOND);
        } catch (Exception ex) {
            // Any other exception leaves val at 0, which CreateTask then rejects with -1.
            Log2.logException(ex);
        }
        return val;
    }

    @JavascriptInterface
    public String CreateTask(String taskName, String dataDest,
                             String startTime, String endTime) {
        long startMillis = parseDateToMillis(startTime);
        long endMillis = parseDateToMillis(endTime);
        // Failed times arrive here as 0 and fail the validity check.
        return CreateTask(taskName, dataDest, startMillis, endMillis);
    }

    @JavascriptInterface
    public String GetAllTasks() {
        return "[]";
    }

    @JavascriptInterface
    public String GetTaskByID(String taskId) {
        return "{}";
    }

    @JavascriptInterface
    public String GetTasksByIDs(String taskIds) {
        return "{}";
    }
}
