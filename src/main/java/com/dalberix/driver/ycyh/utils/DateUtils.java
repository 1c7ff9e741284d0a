package com.dalberix.driver.ycyh.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间戳（秒）与日期文字的转换。
 */
public class DateUtils {

    /**
     * @param seconds 秒级时间戳
     * @return yyyy-MM-dd HH:mm
     */
    public static String stampToDate(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date(seconds * 1000));
    }

    /**
     * 今天起七天的日期，如 "8月1日"。
     */
    public static List<String> getSevendate() {
        SimpleDateFormat format = new SimpleDateFormat("M月d日", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            dates.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * 把预约时间文字（如 "2026年8月1日   14时30分"）转成秒级时间戳；文字不是这种格式时返回 ""。
     */
    public static String dateToStamp(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年M月d日H时m分", Locale.CHINA);
        try {
            Date parsed = format.parse(date.replaceAll("\\s", ""));
            return String.valueOf(parsed.getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }
}
