/*
 * Turns timestamps into short English relative-time labels. getTimeAgoFromString parses a GMT
 * "yyyy-MM-dd HH:mm:ss" string and buckets its age against the current clock; now formats the
 * current time in the same pattern and zone, so its output parses back.
 */
package com.cytetec.bga.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeAgo {

    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    /**
     * DAY_MILLIS is 86,400,000, well inside int range.
     */
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    public static String getTimeAgoFromString(String date){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        Calendar cal=Calendar.getInstance();
        try {
            cal.setTime(format.parse(date));
             cal.setTimeZone(TimeZone.getDefault());
            return getTimeAgo(cal.getTimeInMillis());
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the input string is returned instead of a label.
            return date;
        }

    }



    public static String now(){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(Calendar.getInstance().getTime());
    }

    private static String getTimeAgo(long times) {
        long time= times;
        // values below this are taken as seconds
        if(time<1000000000000L){
            // For example 1,600,000,000 is below the threshold and becomes 1,600,000,000,000 ms.
            time*= 1000;
        }


        long now = System.currentTimeMillis();
        if (time > now || time <= 0) {
            // Future instants and non-positive values give null.
            return null;
        }


        // TODO: localize
        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            // For example a 30-minute age gives "30 minutes ago".
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            // Integer division truncates: a 5.5-hour age gives "5 hours ago".
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        } else {


            // Only ages of 48 hours or more reach here, so day is at least 2.
            long day=diff / DAY_MILLIS;

            if(day<=2){
                return day+" days ago";
            }else{
                Calendar calendar = calendar(time);
                // Three or more days show day of month and full US-English month name without a
                // year, such as "14 March".
                return calendar.get(Calendar.DAY_OF_MONTH)+" "+new SimpleDateFormat("MMMM",Locale.US).format(time);
            }

        }
    }


    /**
     * Uses the default time zone, so the day of month is local.
     */
    private static Calendar calendar(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeInMillis));
        return calendar;
    }
}
