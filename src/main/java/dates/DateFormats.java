package dates;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date formats for display, one per thread (SimpleDateFormat is not thread-safe). */
public class DateFormats {

    public static final ThreadLocal<DateFormat> dateFormat =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
}
