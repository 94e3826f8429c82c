/*
 * Time helpers that first bring timestamps of second, millisecond or other magnitudes to a common
 * millisecond scale through getCompatTime, then build relative labels, absolute date strings,
 * ages, star-sign names, countdowns and clock-style durations from them. Display words come from
 * string arrays read from the application's resources when the class loads, so the application
 * context must exist before first use. Day boundaries follow the default time zone:
 * getDaysOffsetFromGMT adds its raw offset, and the formatters use local calendars.
 */
package com.weldanex.drugmessagener.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.Time;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期与时间工具类。
 */
public final class DateUtils {

	/**
	 * 时间数值的基准值。
	 * 用于将秒、毫秒等不同精度的时间统一调整到毫秒量级。
	 */
	private static long compatThreshold = 1000000000000L;

	/**秒级别，原生值为1000**/
	public static final long SECOND_IN_MILLIS = 1000;/**分级别，为秒的60倍**/
	public static final long MINUTE_IN_MILLIS = SECOND_IN_MILLIS * 60;/**半小时，分钟的30倍**/
	public static final long HALF_HOUR_IN_MILLIS = MINUTE_IN_MILLIS * 30;/**小时，分的60倍**/
	public static final long HOUR_IN_MILLIS = MINUTE_IN_MILLIS * 60;/**天，小时的24倍**/
	/**
	 * A fixed 86,400,000 ms day; day counts built on it do not follow daylight-saving changes.
	 */
	public static final long DAY_IN_MILLIS = HOUR_IN_MILLIS * 24;
	/**GMT时间的基础毫秒偏移基数，用于计算UTC时间的固定间隔日期号**/
	public static final int TIME_ZONE_OFFSET = TimeZone.getDefault()
			.getRawOffset();/**常量：显示所有的格式**/

	/**
	 * Format flags are bits combined with |; getDateFormat tests each with &, and FORMAT_OPEN_ALL
	 * sets none.
	 */
	public static final int FORMAT_OPEN_ALL = 0;/**常量：近几天内不显示为（今天，昨天……），而是显示为日期**/
	public static final int FORMAT_NO_NEAR_DAY = 1;/**常量：不显示 “今天”**/
	public static final int FORMAT_NO_TODAY = 2;/**常量：不显示时间**/
	public static final int FORMAT_NO_DATE_TIME = 4;/**常量：近几天内仍显示时间**/
	public static final int FORMAT_SHOW_DATE_TIME_IN_NEAR = 8;

	/**
	 * 星座名称列表
	 **/
	private static final String[] constellationNames = DMApplication
			.getContext().getResources()
			.getStringArray(com.weldanex.drugmessagener.R.array.constellation);/**
	 * 星座首个日期列表
	 **/
	private static final int[] constellationDays = { 20, 19, 21, 20, 21, 22,
			23, 23, 23, 24, 23, 22 };

	/**
	 * Not instantiable; every member is static.
	 */
	private DateUtils() {
	}

	/**
	 * 获得离GMT计时离开1970年1月1日的天数间隔。
	 * 
	 * @param time
	 *            要计算的时间数据
	 * @return GMT时间当天相对于1970年1月1日的天数
	 */
	public static int getDaysOffsetFromGMT(long time) {
		// Shifting by the zone's raw offset before dividing makes the quotient count local days,
		// without daylight saving. Example: at an offset of 28,800,000 ms, time 57,600,000 gives
		// 86,400,000 / 86,400,000 = day 1 instead of day 0.
		return (int) ((TIME_ZONE_OFFSET + time) / DAY_IN_MILLIS);
	}

	/**
	 * 获取兼容的时间。如果时间单位（毫秒，秒，分）不匹配，将其调整为毫秒量级以供后续的差值计算。
	 * 
	 * @param time
	 *            目标
	 * @return 调整后的时间，小于等于0时返回0
	 */
	public static long getCompatTime(long time) {
		// A positive value is scaled by tens into [10^12, 10^13), that is 13 digits: the 10-digit
		// value 1,500,000,000 is multiplied three times to 1,500,000,000,000, and a 16-digit value
		// is divided three times. Zero or negative input returns 0.
		if (time > 0) {
			while ((time / (double) compatThreshold) < 1) {
				time *= 10;
			}
			while ((time / (double) compatThreshold) >= 10) {
				time /= 10;
			}
		} else {
			time = 0;
		}
		return time;
	}

	/**
	 * 获取当前系统时间（毫秒）。
	 * 
	 * @return 当前系统时间
	 */
	public static long getNowTime() {
		return System.currentTimeMillis();
	}

	/**
	 * 获得指定时间到当前系统时间的毫秒级差值。
	 * 
	 * @param millis
	 *            目标值，毫秒
	 * @throws Exception
	 *             传递的参数小于或等于0
	 * @return 当前系统时间与指定时间的差值
	 */
	public static long getTimeDifference(long millis) throws Exception {
		// Returns now minus millis after both are normalized, so a past time gives a positive gap
		// and a future one a negative gap; zero or negative input throws.
		long difference = 0;
		if (millis > 0) {
			long now = DateUtils.getNowTime();
			if (now == 0) {
				now = System.currentTimeMillis();
			}
			if (now > 0) {
				long target = DateUtils.getCompatTime(millis);
				long current = DateUtils.getCompatTime(now);
				difference = current - target;
			}
		} else {
			throw new Exception("milles 不应该为0或小于0.");
		}
		return difference;
	}

	/**
	 * 获得两个毫秒级时间的差值。
	 * 
	 * @param start
	 * @param end
	 * @return long 毫秒
	 */
	public static long getTimeDifference(long start, long end) {
		// Argument order does not matter; the gap is the absolute distance between the normalized
		// values.
		return Math.abs(
				getCompatTime(start) - getCompatTime(end));
	}

	/**
	 * 创建年份的格式字串。
	 */
	private final static String yearFormat = "%Y-";/**创建简单的月与日格式字串。**/
	private final static String monthDayFormat = "%m-%d";/**
	 * 近日名称列表。
	 */
	private final static String[] nearDayNames = DMApplication.getContext()
			.getResources()
			.getStringArray(com.weldanex.drugmessagener.R.array.near_day_names);/**
	 * 星期列表。
	 */
	private final static String[] weekDayNames = DMApplication.getContext()
			.getResources()
			.getStringArray(com.weldanex.drugmessagener.R.array.week_day_names);

	/**
	 * 将指定的时间转化为格式化的Android特定的表述格式。
	 * 
	 * @param time
	 *            时间
	 * @param formatFlag
	 *            显示格式
	 * @return 字符型日期或时间
	 */
	public static String getDateFormat(final long time, final int formatFlag) {
		// Only the time being formatted is normalized; nowTime is used as is.
		long formatedTime = DateUtils.getCompatTime(time);
		long nowTime = DateUtils.getNowTime();/**
		 * 获取当前时间的年份
		 */
		Time initializeTime = new Time();
		initializeTime.set(nowTime);
		int nowYear = initializeTime.year;/**
		 * 获取当前时间的天，在本年中的天序号。
		 */
		int nowDayInYear = initializeTime.yearDay;
		String result = "";/**
		 * 获取要格式的时间的信息。
		 */
		initializeTime.set(formatedTime);
		int timeDayInYear = initializeTime.yearDay;
		StringBuffer buffer = new StringBuffer();
		// Day-of-year numbers are comparable only within one year, which is why the year test
		// below comes first.
		int dayInterval = nowDayInYear - timeDayInYear;
		if (nowYear != initializeTime.year) {/**
			 * 不同年份的不显示为近天。
			 * 标记短时间，标记为具体时间。
			 */
			buffer.append(yearFormat).append(monthDayFormat);
			if ((formatFlag & FORMAT_NO_DATE_TIME) == 0) {
				buffer.append(' ').append("%H:%M");
			}
			result = initializeTime.format(buffer.toString());/**
			 * 近几天内显示为近日名称
			 */
		} else if ((dayInterval = nowDayInYear - timeDayInYear) >= 0 && dayInterval < nearDayNames.length
				&& (formatFlag & FORMAT_NO_NEAR_DAY) <= 0) {
			// Reached for a same-year time 0 to nearDayNames.length-1 days back with
			// FORMAT_NO_NEAR_DAY clear; a later date in the same year gives a negative interval
			// and falls to the month-day branch.
			boolean showToday = (formatFlag & FORMAT_NO_TODAY) == 0;
			if (showToday || dayInterval > 0) {
				// The near-day name becomes part of the Time.format pattern, so a '%' inside it
				// would be read as a directive.
				buffer.append(nearDayNames[dayInterval]);
			}/**如果未阻止显示。则显示具体的时间。**/
			// FORMAT_SHOW_DATE_TIME_IN_NEAR overrides FORMAT_NO_DATE_TIME here. With
			// getDateFormatNoToday's flags 2|4|8 = 14, today gives just " %H:%M" with a leading
			// space, and yesterday gives its name plus the time.
			if (((formatFlag & FORMAT_SHOW_DATE_TIME_IN_NEAR) > 0)
					|| (formatFlag & FORMAT_NO_DATE_TIME) == 0) {
				buffer.append(' ').append("%H:%M");
			}
			result = initializeTime.format(buffer.toString());
		} else {
			// Same year but outside the near-day range, or near days turned off: "%m-%d" with
			// optional time.
			buffer.append(monthDayFormat);/**
			 * 标记短时间，标记为具体时间。
			 */
			if ((formatFlag & FORMAT_NO_DATE_TIME) == 0) {
				buffer.append(' ').append("%H:%M");
			}
			result = initializeTime.format(buffer.toString());
		}
		return result;
	}

	/**
	 * 将指定的时间转化为格式化的Android特定的表述格式。
	 * 
	 * @param time
	 *            时间
	 * @return 字符型日期或时间
	 */
	public static String getDateFormat(final long time) {
		return getDateFormat(time, FORMAT_OPEN_ALL);
	}

	/**
	 * 将指定的时间转化为格式化的Android特定的表述格式。
	 * 
	 * @param time
	 *            时间
	 * @return 字符型日期或时间
	 */
	public static String getDateFormatNoToday(final long time) {
		// Flags 14: no word for today, no time on older dates, but time kept on near days.
		return getDateFormat(time, FORMAT_NO_TODAY | FORMAT_NO_DATE_TIME
				| FORMAT_SHOW_DATE_TIME_IN_NEAR);
	}

	/**
	 * 提取出时间字串中的数字并以此获得年月日。
	 * 
	 * @param timeStr
	 * @return int[0]:年 int[1]:月 int[2]:天
	 **/
	public static int[] getDate(String timeStr) {
		int[] ret = new int[3];
		try {
			// Every non-digit is dropped and the first eight digits are read as 4+2+2 with no
			// range check, so "x1234y56z78" gives {1234, 56, 78}; fewer than eight digits or a
			// null string gives {0, 0, 0}.
			String newTimeStr = timeStr.replaceAll("[^\\d]", "");
			ret[0] = Integer.valueOf(newTimeStr.substring(0, 4));
			ret[1] = Integer.valueOf(newTimeStr.substring(4, 6));
			ret[2] = Integer.valueOf(newTimeStr.substring(6, 8));
		} catch (Exception e) {
			e.printStackTrace();
			ret[0] = 0;
			ret[1] = 0;
			ret[2] = 0;
		}
		return ret;
	}

	/**
	 * 根据生日来计算年龄(生日格式:yyyyMMdd)。
	 * 
	 * @param birthday
	 *            生日
	 * @return 应用：获取用户年龄
	 */
	public static int getAge(int birthday) {

		// birthday is a yyyyMMdd integer; zero or negative gives 0.
		if (birthday <= 0) {
			return 0;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(getCompatTime(getNowTime()));
		int yearNow = calendar.get(Calendar.YEAR);
		int monthNow = calendar.get(Calendar.MONTH);
		int dayOfMonthNow = calendar.get(Calendar.DAY_OF_MONTH);

		int year = birthday / 10000;
		// The month is made 0-based to line up with Calendar.MONTH.
		int month = (birthday % 10000) / 100 - 1;
		int day = birthday % 100;

		int age = yearNow - year;/**
		 * 未到生日则-1
		 */
		if (monthNow < month) {
			age--;
		} else if (monthNow == month && dayOfMonthNow < day) {
			age--;
		}
		return age < 0 ? 0 : age;
	}

	/**
	 * show date, today or yestoday
	 * 
	 * @param date
	 * @return
	 */
	public static String getDisplayDate(String date) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
					Locale.getDefault());
			// The date parses to local midnight, so the interval is time since that day began:
			// under one day gives the today string, one to two days the yesterday string, and
			// anything else, including a future date or a parse failure, returns the input
			// unchanged.
			long dateFromSrv = sdf.parse(date).getTime();
			long interval = getCompatTime(getNowTime()) - dateFromSrv;
			if (interval >= 0 && interval < DAY_IN_MILLIS) {
				date = DMApplication.getContext().getResources()
						.getString(R.string.drug_toady);
			} else if (interval >= DAY_IN_MILLIS
					&& interval < DAY_IN_MILLIS * 2) {
				date = DMApplication.getContext().getResources()
						.getString(R.string.drug_yestoday);
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * 获取指定日期是星期几，解析失败时返回原字串
	 *
	 * @param date
	 * @return
	 */
	public static String dayForWeek(String date) {
		String week = date;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
					Locale.getDefault());
			Calendar calendar = Calendar.getInstance();
			Date parsedDate = sdf.parse(date);
			calendar.setTime(parsedDate);
			int day = 0;
			// Calendar numbers Sunday 1 to Saturday 7; this remaps to Monday 1 through Sunday 7,
			// so weekDayNames[0] must be Monday's name and [6] Sunday's.
			if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
				day = 7;
			} else {
				day = calendar.get(Calendar.DAY_OF_WEEK) - 1; //因为按中国礼拜一作为第一天所以这里减1
			}
			week = weekDayNames[day - 1];
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return week;
	}

	/**
	 * 根据生日(yyyyMMdd)获取星座名称
	 */
	public static String getConstellation(int birthday) {
		// The month becomes 0-based; a month field of 00 gives -1 and returns "".
		int monthNow = birthday % 10000 / 100 - 1;
		int dayOfMonthNow = birthday % 100;

		if (monthNow < 0) {
			return "";
		}
		// constellationDays[m] is the day a new sign begins in month m; earlier days belong to the
		// previous sign, and January wraps to the last name. Example: month 01, day 10 gives index
		// 0, 10 < 20, so index 11.
		if (dayOfMonthNow < constellationDays[monthNow]) {
			--monthNow;
			if (monthNow < 0) {
				monthNow = constellationNames.length - 1;
			}
		}

		return constellationNames[monthNow];
	}

	/**
	 * 将毫秒数转成秒为时间单位。 传入参数单位为毫秒，输出格式为标准时分秒格式。
	 * 
	 * @param position
	 *            毫秒
	 * @return
	 */
	public static String formatLongToTimeStr(long position) {
		// Milliseconds are cut to whole seconds before formatting, and the result must fit in an
		// int.
		return formatLongToTimeStr((int) (position / SECOND_IN_MILLIS));
	}

	/**
	 * 以秒为时间单位。 传入参数单位为秒，输出格式为标准时分秒格式。
	 * 
	 * @param position
	 *            秒
	 * @return
	 */
	public static String formatLongToTimeStr(int position) {
		int hour = 0;
		int minute = 0;
		int second = 0;
		// Example: 3725 seconds gives 62 minutes and 5 seconds, then 1 hour 2 minutes, printed
		// "01:02:05"; 125 seconds prints "02:05" with no hour field.
		if (position >= 60) {
			second = position % 60;
			minute = position / 60;
		} else {
			second = position;
		}
		if (minute >= 60) {
			hour = minute / 60;
			minute = minute % 60;
		}
		return hour > 0 ? padTwoDigits(hour) + ":" + padTwoDigits(minute) + ":"
				+ padTwoDigits(second) : padTwoDigits(minute) + ":"
				+ padTwoDigits(second);
	}

	/**
	 * 自动补位为两位数。
	 * 
	 * @param value
	 * @return String
	 */
	private static String padTwoDigits(int value) {
		// Only values under 10 get a 0; larger ones print all their digits.
		return value < 10 ? "0" + value : "" + value;
	}

	/**
	 * 获取从发出距当前系统时间到现在流失的时间文本提示。
	 * 
	 * @param context
	 * @param time
	 *            时间值
	 * @return 当前时间描述
	 */
	public static String getElapsedTime(Context context, long time) {
		long timeGap = 0;
		try {
			// A zero or negative time makes getTimeDifference throw, leaving the gap at 0 and
			// returning the half-hour text; a future time gives a negative gap with the same
			// result.
			timeGap = DateUtils.getTimeDifference(time);
		} catch (Exception e) {
		}
		Resources resources = context.getResources();
		if (timeGap < HALF_HOUR_IN_MILLIS) {
			return resources.getString(R.string.half_hour_ago);
		} else if (timeGap < 2 * HOUR_IN_MILLIS) {
			return resources.getString(R.string.hours_ago, 2);
		}
		// Two hours or more falls back to the calendar-day text.
		return getRelativeDayText(resources, getCompatTime(time));
	}

	/**
	 * 获取和当前日期定义天数间隔时表述的日期文本。
	 * 
	 * @param resources
	 *            UI资源
	 * @param time
	 *            时间值
	 * @return 今天，一天前，两天前或三天前
	 */
	private static String getRelativeDayText(Resources resources,
			long time) {
		// Both times map to local day numbers, and the absolute difference picks today, yesterday,
		// two days, or the three-day text for anything larger, in either direction.
		int timeDay = DateUtils.getDaysOffsetFromGMT(getCompatTime(time));/**
		 * 获取当前时间对日期的天数基数
		 */
		int nowDay = DateUtils.getDaysOffsetFromGMT(getCompatTime(getNowTime()));

		int result = Math.abs(nowDay - timeDay);
		if (result == 0) {
			return resources.getString(R.string.drug_toady);
		} else if (result == 1) {
			return resources.getString(R.string.drug_yestoday);
		} else if (result == 2) {
			return resources.getString(R.string.after_a_day);
		} else {
			return resources.getString(R.string.a_few_day_ago, 3);
		}
	}

	/**
	 * 获取与当前时间的间隔文本，12小时以上按天数间隔显示。
	 * 
	 * @param context
	 * @param gmtTime
	 *            时间值
	 * @return 刚刚，N分钟前，N小时前或天数间隔文本
	 */
	public static String getRecentTime(Context context, long gmtTime) {
		long timeGap = 0;
		try {
			timeGap = DateUtils.getTimeDifference(gmtTime);
		} catch (Exception e) {
		}
		Resources resources = context.getResources();
		// Each bucket reports its upper bound, so a 7-minute gap reads as 10 minutes and a 3-hour
		// gap as 6 hours; under 5 minutes reuses the half-hour string, and 12 hours or more uses
		// the day text.
		if (timeGap < 5 * MINUTE_IN_MILLIS) {
			return resources.getString(R.string.half_hour_ago);
		} else if (timeGap < 10 * MINUTE_IN_MILLIS) {
			return resources.getString(R.string.minute_ago, 10);
		} else if (timeGap < 30 * MINUTE_IN_MILLIS) {
			return resources.getString(R.string.minute_ago, 30);
		} else if (timeGap < HOUR_IN_MILLIS) {
			return resources.getString(R.string.hours_ago, 1);
		} else if (timeGap < 2 * HOUR_IN_MILLIS) {
			return resources.getString(R.string.hours_ago, 2);
		} else if (timeGap < 6 * HOUR_IN_MILLIS) {
			return resources.getString(R.string.hours_ago, 6);
		} else if (timeGap < 12 * HOUR_IN_MILLIS) {
			return resources.getString(R.string.hours_ago, 12);
		}
		return getRelativeDayText(resources, gmtTime);
	}

	/**
	 * 获取删除时间
	 *
	 * @param context
	 * @param time
	 * @return
	 */
	public static String getDeleteTime(Context context, int time) {
		// The countdown text for time seconds, followed by the deleted suffix.
		String deleteTime = getCountdownStr(context, time);
		return deleteTime + context.getResources().getString(R.string.deleted);
	}

	/**
	 * 倒计时
	 *
	 * @param context
	 * @param value
	 * @return
	 */
	public static String getCountdownStr(Context context, int value) {
		// value is in seconds; multiplying by a long keeps the product from overflowing int.
		long timeGap = value * SECOND_IN_MILLIS;
		Resources resources = context.getResources();
		// Under a minute shows the 1-minute string; below an hour, whole minutes rounded down
		// (3599 s gives 59); otherwise whole hours rounded down (7199 s gives 1).
		if (timeGap < MINUTE_IN_MILLIS) {
			return resources.getString(R.string.minute_ago, 1);
		} else if (timeGap < HOUR_IN_MILLIS) {
			return resources.getString(R.string.countdown_minutes, timeGap
					/ MINUTE_IN_MILLIS);
		}
		return resources.getString(R.string.countdown_hours,
				timeGap / (HOUR_IN_MILLIS));
	}

	/**
	 * 获取格式化的日期
	 * 
	 * @param time
	 *            获取时间
	 * @return
	 */
	public static String getDateForTime(long time) {
		time = DateUtils.getCompatTime(time);
		// Formats with the default locale and time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(new Date(time));
	}

	/**
	 * 获取当前月份
	 *
	 * @return
	 */
	public static int getMonth() {
		long nowTime = DateUtils.getNowTime();
		Calendar calendar = Calendar.getInstance();
		int month = 0;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.getDefault());
		try {
			// Formatting then parsing back at whole-second precision yields the current local
			// month, made 1-based; 0 if parsing fails.
			calendar.setTime(format.parse(format.format(nowTime)));
			month = calendar.get(Calendar.MONTH) + 1; //月份也是从0开始的
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return month;
	}

	/**
	 * 获取当前年份
	 *
	 * @return
	 */
	public static int getYear() {
		long nowTime = DateUtils.getNowTime();
		Calendar calendar = Calendar.getInstance();
		int year = 0;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.getDefault());
		try {
			// Same round trip as getMonth; 0 if parsing fails.
			calendar.setTime(format.parse(format.format(nowTime)));
			year = calendar.get(Calendar.YEAR);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return year;
	}


}
