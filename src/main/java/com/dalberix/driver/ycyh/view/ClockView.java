/*
 * A TextView that counts down an order deadline once a second. setEndTime turns an end time in
 * epoch seconds into elapsed seconds and a remaining-seconds counter, and a Handler ticker started
 * on attach shows that counter until it runs out. The type sets the limit (3 minutes for 1 or 12,
 * 40 otherwise) and picks the prompt and timeout text. On timeout the ticker stops itself and
 * calls ClockListener.timeEnd. Only setEndTime recomputes distanceTime.
 */
package com.dalberix.driver.ycyh.view;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.TimeUtils;

public class ClockView extends TextView {

    private ClockListener mClockListener;

    /**
     * Set on detach and toggled by changeTicker; while true, the ticker stops rescheduling and
     * setEndTime only stores its arguments.
     */
    private boolean mTickerStopped;
    private long endTime;
    private int type;


    public interface ClockListener {
        public void timeEnd();

        public void remainFiveMinutes();
    }

    public void setClockListener(ClockListener mListener) {
        this.mClockListener = mListener;
    }

    public void setEndTime(long endTime, int type) {
        this.endTime = endTime;
        this.type = type;

        if (mTickerStopped) {
            return;
        }

        currentTime = System.currentTimeMillis() / 1000;
        // Fires only when the current second is exactly 180 seconds before endTime.
        if (currentTime == endTime - 180 && null != mClockListener) {
            mClockListener.remainFiveMinutes();
        }

        // Seconds elapsed since endTime; negative while endTime is still ahead.
        distanceTime = currentTime - endTime;
		
		MyLog.e("distanceTime--------->" + distanceTime);



			if(type == 1 || type == 12){
				tmpTime = 3;
			}else{
				tmpTime = 40;
			}

		// Worked numbers for the counter computed below: with tmpTime 3 and distanceTime 125, the
		// minute part is 2, so longTime is (3-2)*60 = 60. With distanceTime -125, truncation gives
		// -2 and longTime 300. The leftover seconds are dropped.
		MyLog.e("getOrderWaitTimeHours--------->" + TimeUtils.getOrderWaitTimeHours((int) distanceTime));
		MyLog.e("getOrderWaitTime1--------->" + TimeUtils.getOrderWaitTime1((int) distanceTime));
		// 剩余秒数
		longTime = (tmpTime - TimeUtils.getOrderWaitTime1((int) distanceTime)) * 60;
		MyLog.e("longTime---0000------>" + longTime);
	}
	
	private long distanceTime;
	private int longTime;
	private int tmpTime;

    private Runnable mTicker;
    private Handler mHandler;

    long currentTime;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        mTickerStopped = false;
        super.onAttachedToWindow();

        mHandler = new Handler();
        /**
         * requests a tick on the next hard-second boundary
         */
        mTicker = new Runnable() {
            public void run() {

                // A timeout is shown when distanceTime has a positive hour part, when its minute
                // part exceeds the limit, or when longTime has reached zero.
                if(TimeUtils.getOrderWaitTimeHours((int)distanceTime) > 0){

                    if(tmpTime == 3){
                        setText("接单已超时");
                    }else{
                        setText("服务已超时");
                    }

                    // Calling the detach hook sets mTickerStopped and removes pending ticks, so no
                    // further tick gets posted.
                    onDetachedFromWindow();

                    if (null != mClockListener) {
                        mClockListener.timeEnd();
                    }
                }else if(TimeUtils.getOrderWaitTime1((int) distanceTime) > tmpTime){

                    if(tmpTime == 3){
                        setText("接单已超时");
                    }else{
                        setText("服务已超时");
                    }

                    onDetachedFromWindow();

                    if (null != mClockListener) {
                        mClockListener.timeEnd();
                    }

                }else {

                    MyLog.e("longTime-----11111---->"+longTime);

                    if(longTime <= 0){

                        if(tmpTime == 3){
                            setText("接单已超时");
                        }else{
                            setText("服务已超时");
                        }

                        onDetachedFromWindow();

                        if (null != mClockListener) {
                            mClockListener.timeEnd();
                        }
                    }else{

                        long minutes = (longTime / 60) % 60;
                        long seconds = (longTime % 60);
                        MyLog.e("当前时间差-----orderdetails----》"+minutes+"分"+seconds+"秒");

                        if(type == 1 || type == 12){
                            setText("请在"+minutes+"分"+seconds+"秒内完成接单");
                        }else{
                            setText("请在"+minutes+"分"+seconds+"秒内到达现场");
                        }
                        // Takes one second off per tick; the counter is never recomputed from the
                        // clock.
                        longTime -= 1;
                    }

                }
                invalidate();
                long now = SystemClock.uptimeMillis();
                // Aligns the next tick to the next whole second of uptime: now 12345 gives next
                // 13000.
                long next = now + (1000 - now % 1000);
                // Reschedules itself while not stopped. changeTicker and detach remove the pending tick.
                if (!mTickerStopped) {
                    mHandler.postAtTime(mTicker, next);
                }

            }
        };
        // Runs the first tick at once instead of waiting for the boundary.
        mTicker.run();
    }


    /**
     * 将时长格式化为 mm分ss秒
     *
     * @param time 时间长度，单位为 秒(s)
     */
    public static String dealTime(long time) {
        StringBuffer sb = new StringBuffer();
        long day = time / (24 * 60 * 60);//天
        long hour = (time / 3600 - day * 24);//时
        long minute = ((time % 3600) / 60);//分
        long second = time % 60;//秒
        String dayStr = String.valueOf(day);
        String hourStr = timeStrFormat(String.valueOf(hour));
        String minuteStr = timeStrFormat(String.valueOf(minute));
        String secondStr = timeStrFormat(String.valueOf(second));

        // Only minutes and seconds go into the result, zero-padded, so 3725 s gives 02分05秒.
        return sb.append(minuteStr).append("分").append(secondStr).append("秒").toString();
    }


    private static String timeStrFormat(String timeStr) {
        // Pads one-character values only: 5 becomes 05 and 12 stays as it is.
        return timeStr.length() == 1 ? "0" + timeStr : timeStr;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mTickerStopped = true;
        if (mHandler != null) {
            mHandler.removeCallbacks(mTicker);
        }
    }

    /**
     * Needs mHandler, which only onAttachedToWindow creates; starting posts an immediate tick and
     * stopping drops the pending one.
     */
    public void changeTicker(){
        mTickerStopped = !mTickerStopped;
        if (!mTickerStopped) {
            mHandler.post(mTicker);
        } else {
            mHandler.removeCallbacks(mTicker);
        }

    }

}
