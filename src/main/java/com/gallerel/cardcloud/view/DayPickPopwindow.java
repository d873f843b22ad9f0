/*
 * Shows a full-screen bottom popup with three wheel pickers for year, month and day, and reports
 * the chosen date as a year-month-day string. Each picker's select listener stores the leading
 * digits of the picked label through SPUtils under the keys updownyear, updownmonth or updownday.
 * The year and month listeners read the stored year and month back and rebuild the shared day list
 * so its length matches that month. The confirm button reads the three stored parts, passes them
 * joined with dashes to the registered listener, dismisses, and removes the keys, so
 * setMonthListChoiceListener must be called before confirm is clicked.
 */
package com.gallerel.cardcloud.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.utils.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DayPickPopwindow extends PopupWindow {

    private View conentView;
    /**
     * Month labels "01月" to "12月"; the month listener parses their first two characters as the
     * month number.
     */
    private List<String> datamonth=new ArrayList<String>();
    /**
     * Year labels; the year listener keeps their first four characters, so each entry must start
     * with a four-digit year.
     */
    private List<String> datayear=new ArrayList<String>();
    /**
     * Day labels shared with day_pv, rebuilt in place whenever a year or month is picked.
     */
    private List<String> datday=new ArrayList<String>();
    TextView tv_showdata;
    private Context popContext;
    private String datachoice;
    /**
     * Kept as a field, unlike the other two pickers, because the year and month listeners push the
     * rebuilt day list into it.
     */
    private final MonthPickerView day_pv;//日选择

    public void setMonthListChoiceListener(OnCustomerMonthListChoiceListener monthListChoiceListener) {
        this.monthListChoiceListener = monthListChoiceListener;
    }

    /**
     * Receives the confirmed date; it is null until setMonthListChoiceListener is called.
     */
    private OnCustomerMonthListChoiceListener monthListChoiceListener;

    public DayPickPopwindow(final Activity context) {
        datamonth.add("01月");
        datamonth.add("02月");
        datamonth.add("03月");
        datamonth.add("04月");
        datamonth.add("05月");
        datamonth.add("06月");
        datamonth.add("07月");
        datamonth.add("08月");
        datamonth.add("09月");
        datamonth.add("10月");
        datamonth.add("11月");
        datamonth.add("12月");
        datayear.add("2021年");
        datayear.add("2020年");
        datayear.add("2019年");
        // Starts with 31 days, the longest month, until a year or month pick resizes the list; i
        // below 10 gets a leading zero so every label has two digits before 日.
        for (int i = 1; i < 32; i++){
            if(i<10){
                datday.add("0"+i +"日");
            }else{
                datday.add(i +"日");
            }
        }

        popContext=context;
        // 加载弹出框的布局
        conentView = LayoutInflater.from(context).inflate(
                R.layout.popupwindow_daypickview, null);
        MonthPickerView month_pv = (MonthPickerView)conentView.findViewById(R.id.month_pv);//月选择
        MonthPickerView year_pv = (MonthPickerView)conentView.findViewById(R.id.year_pv);//年选择
        day_pv = (MonthPickerView)conentView.findViewById(R.id.day_pv);//日选择


        TextView monthpickconfirm = (TextView)conentView.findViewById(R.id.monthpickconfirm);//确认日期
        tv_showdata=(TextView)conentView.findViewById(R.id.tv_showdata);//显示确认日期
        monthpickconfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the stored parts with dashes, falling back to 2019, 07 and 16 for any part
                // not yet picked; picking 2020年, 02月 and 29日 sends "2020-02-29".
                monthListChoiceListener.onItemClick(view, SPUtils.get(popContext,"updownyear","2019")  +"-"
                        + SPUtils.get(popContext,"updownmonth","07")  +"-"
                        + SPUtils.get(popContext,"updownday","16")  );
                dismiss();
                // The keys are removed only here; cancel dismisses without touching whatever was
                // stored.
                SPUtils.remove(popContext, "updownyear");
                SPUtils.remove(popContext, "updownmonth");
                SPUtils.remove(popContext, "updownday");
            }
        });

        TextView monthpickcancel = (TextView)conentView.findViewById(R.id.monthpickcancel);//取消
        monthpickcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 初始化月数据
        initData(month_pv);
        // 初始化年数据
        initData2(year_pv);
        // 初始化日数据
        initDAtaday(day_pv);


        // Sizes the popup to the whole default display, so its layout covers the screen when shown
        // at the bottom.
        WindowManager win=context.getWindowManager();
        Display d = win.getDefaultDisplay();
        // 获取屏幕宽、高
        int h = d.getHeight();
        int w = d.getWidth();
        this.setContentView(conentView);
        // 设置弹出窗口的宽
        this.setWidth(w);
        // 设置弹出窗口的高
        this.setHeight(h);
        // 设置弹出窗口可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // 实例化ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable();
        dw.setColor(0x00249249);
        this.setBackgroundDrawable(dw);
    }

    private void initDAtaday(MonthPickerView day_pv) {
        day_pv.setData(datday);
        day_pv.setOnSelectListener(new MonthPickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Keeps only the two digits, so "05日" is stored as "05".
                SPUtils.put(popContext,"updownday", text.substring(0,2));
                datachoice = SPUtils.get(popContext,"updownyear","2019" ) +"年"
                        + SPUtils.get(popContext,"updownmonth","07月"  )
                        + SPUtils.get(popContext,"updownday","16日")  ;
            }
        });
    }

    private void initData(MonthPickerView month_pv) {
        month_pv.setData(datamonth);
        month_pv.setOnSelectListener(new MonthPickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                SPUtils.put(popContext,"updownmonth",text.substring(0,2));
                // Parses the stored year and the just-stored month as integers; year 2020 with
                // "02月" gives getDayofMonth(2020, 2) = 29, so the day list becomes 01日 to 29日.
                int year = Integer.valueOf((SPUtils.get(popContext, "updownyear", "2019")+"" ));
                int month = Integer.valueOf(SPUtils.get(popContext, "updownmonth", "07") +"" );
                int days = getDayofMonth(year,month);
                // The list is cleared and refilled in place, then handed to day_pv again so the
                // wheel shows the new length.
                datday.clear();
                for(int i = 1 ;  i < days+1 ; i++){
                    if(i<10){
                        datday.add("0"+i +"日");
                    }else{
                        datday.add(i +"日");
                    }
                }
                day_pv.setData(datday);

                datachoice = SPUtils.get(popContext,"updownyear","2019" ) +"年"
                        + SPUtils.get(popContext,"updownmonth","07") +"月"
                        + SPUtils.get(popContext,"updownday","16日") ;
            }
        });
    }

    private void initData2(MonthPickerView year_pv) {
        year_pv.setData(datayear);
        year_pv.setOnSelectListener(new MonthPickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Four characters drop the 年 suffix, so "2019年" is stored as "2019", which
                // Integer.valueOf below can parse.
                SPUtils.put(popContext,"updownyear",text.substring(0,4));
                Toast.makeText(popContext, "选择了 " + text, Toast.LENGTH_SHORT).show();
                datachoice = SPUtils.get(popContext,"updownyear","2019" ) +"年"
                        + SPUtils.get(popContext,"updownmonth","07" ) + "月"
                        + SPUtils.get(popContext,"updownday","16日" )  ;


//                判断所选得年月是否为闰年，以确定总天数
                int year = Integer.valueOf(SPUtils.get(popContext, "updownyear", "2019")+"" );
                // Repeats the day-list rebuild so a year change updates February: switching from
                // 2020 to 2019 with month 02 cuts the list from 29 to 28 days.
                int month = Integer.valueOf(SPUtils.get(popContext, "updownmonth", "07") +"");
                int days = getDayofMonth(year,month);
                Log.i("brousedays","days="+days );
                datday.clear();
                for(int i = 1 ;  i < days+1 ; i++){
                    if(i<10){
                        datday.add("0"+i +"日");
                    }else{
                        datday.add(i +"日");
                    }
                }
                day_pv.setData(datday);

            }
        });
    }

    /**
     * Toggles: shows the popup at the bottom of parent's window, or dismisses it if it is already
     * showing.
     */
    public void showPopupWindow(View parent) {

        if (!this.isShowing()) {
            // 从底部显示popupwindow
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /*Integer year, Integer month 是否为闰月, 返回天数*/
    public int getDayofMonth(int year,int month){
        Log.i("brousedays","year=" + year+ "month="+month+"hha");
        Calendar time = Calendar.getInstance();
        // Clearing first drops the current time's fields, so only the year and month set below
        // decide the result.
        time.clear();
        time.set(Calendar.YEAR, year);
        //注意,Calendar对象默认一月为0
        time.set(Calendar.MONTH, month-1);
        // getActualMaximum gives the length of that month in that year, for example 28 for 2019
        // and month 2, or 31 for month 7.
        return time.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Callback for the confirmed date; data is the dashed year-month-day string built on confirm.
     */
    public interface OnCustomerMonthListChoiceListener{
        void onItemClick(View v, String data);
    }
}
