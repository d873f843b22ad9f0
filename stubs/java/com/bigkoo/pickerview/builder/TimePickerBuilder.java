// Stand-in for Android-PickerView (com.bigkoo.pickerview): builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final TimePickerView.Params p = new TimePickerView.Params();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        p.context = context;
        p.listener = listener;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        p.layoutRes = layoutRes;
        p.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        p.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        p.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** The platform wheel draws its own dividers. */
    public TimePickerBuilder setDividerColor(int color) {
        // The color is ignored here, unlike Android-PickerView, whose builder keeps it for the
        // wheel dividers.
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        p.textSize = size;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        p.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        p.start = start;
        p.end = end;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        p.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setBackgroundId(int color) {
        p.background = color;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        p.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(p);
    }
}
