// Stand-in for the Basic-for-Android keywords module.
package anywheresoftware.b4a.keywords;

import android.util.Log;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final FileKeywords File = new FileKeywords();

    public static class FileKeywords {
        public boolean Exists(String dir, String fileName) {
            return new java.io.File(dir, fileName).exists();
        }
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
        DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        f.setRoundingMode(RoundingMode.HALF_UP);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    public static void LogImpl(String logId, String message, int color) {
        // Logs only the message at info level under tag B4A and ignores logId and color, whereas
        // the runtime passes the color on so that LogColor lines show tinted in the IDE.
        Log.i("B4A", message);
    }
}
