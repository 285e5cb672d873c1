/*
 * Runnable that formats the stored time with DateFormatter and fills it into the picker's d format
 * string through String.format. It then passes that text to setError on picker.a and finally calls
 * picker.a().
 */
package unnamed;

public class DatePickerErrorTask implements Runnable {
    public final com.google.android.material.datepicker.a picker;
    public final long timeMillis;

    @Override
    public void run() {
        com.google.android.material.datepicker.a picker = this.picker;
        String error = String.format(picker.d, DateFormatter.formatDate(this.timeMillis));
        picker.a.setError(error);
        this.picker.a();
    }

    public DatePickerErrorTask(com.google.android.material.datepicker.a picker, long timeMillis) {
        this.picker = picker;
        this.timeMillis = timeMillis;
    }
}
