// Stand-in for Android-PickerView (com.bigkoo.pickerview): date/time wheels in the app's own layout
// (into the ViewGroup with id "timepicker" if it has one), shown over the given decor view.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    /** What TimePickerBuilder collected. */
    public static class Params {
        public Context context;
        public OnTimeSelectListener listener;
        public int layoutRes;
        public CustomListener customListener;
        public boolean[] type = {true, true, true, true, true, true};
        public String[] labels = {"年", "月", "日", "时", "分", "秒"};
        public int textSize = 18;
        public Calendar date;
        public Calendar start;
        public Calendar end;
        public ViewGroup decorView;
        public int background = 0x66000000;
        public boolean outSideCancelable = true;
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Params p;
    private final FrameLayout outer;
    private final View content;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar cur = Calendar.getInstance();
    private boolean keyBackCancelable = true;

    public TimePickerView(Params params) {
        p = params;
        Context context = p.context;
        if (p.date != null) {
            cur.setTimeInMillis(p.date.getTimeInMillis());
        }
        if (p.start == null) {
            p.start = Calendar.getInstance();
            p.start.set(1900, 0, 1, 0, 0, 0);
        }
        if (p.end == null) {
            p.end = Calendar.getInstance();
            p.end.set(2100, 11, 31, 23, 59, 59);
        }
        outer = new FrameLayout(context);
        outer.setBackgroundColor(p.background);
        content = LayoutInflater.from(context).inflate(p.layoutRes, outer, false);
        content.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        outer.addView(content, lp);
        if (p.customListener != null) {
            p.customListener.customLayout(content);
        }
        int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        View box = id == 0 ? null : content.findViewById(id);
        ViewGroup row;
        if (box instanceof ViewGroup) {
            row = (ViewGroup) box;
        } else {
            row = new LinearLayout(context);
            if (content instanceof ViewGroup) {
                ((ViewGroup) content).addView(row);
            }
        }
        for (int i = 0; i < 6; i++) {
            if (p.type.length <= i || !p.type[i]) {
                continue;
            }
            final int field = i;
            final String label = p.labels[i] == null ? "" : p.labels[i];
            NumberPicker w = new NumberPicker(context);
            w.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            w.setWrapSelectorWheel(false);
            w.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (field == 1 ? value + 1 : value) + label;
                }
            });
            if (Build.VERSION.SDK_INT >= 29) {
                w.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, p.textSize,
                        context.getResources().getDisplayMetrics()));
            }
            w.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    update(field, newVal);
                }
            });
            wheels[i] = w;
            row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        update(-1, 0);
        outer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (p.outSideCancelable) {
                    dismiss();
                }
            }
        });
        outer.setFocusableInTouchMode(true);
        outer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && isShowing() && keyBackCancelable) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /** Sets wheel `changed` to `value`, then keeps every field inside its month and the range. */
    private void update(int changed, int value) {
        int[] want = new int[6];
        for (int i = 0; i < 6; i++) {
            want[i] = i == changed ? value : cur.get(FIELDS[i]);
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int min = i == 0 ? p.start.get(f) : c.getActualMinimum(f);
            int max = i == 0 ? p.end.get(f) : c.getActualMaximum(f);
            if (atStart) min = Math.max(min, p.start.get(f));
            if (atEnd) max = Math.min(max, p.end.get(f));
            int v = Math.max(min, Math.min(max, want[i]));
            c.set(f, v);
            atStart &= v == p.start.get(f);
            atEnd &= v == p.end.get(f);
            NumberPicker w = wheels[i];
            if (w != null) {
                w.setMinValue(0);
                w.setMaxValue(max);
                w.setMinValue(min);
                w.setValue(v);
            }
        }
        cur.setTimeInMillis(c.getTimeInMillis());
    }

    public boolean isShowing() {
        return outer.getParent() != null;
    }

    public void show() {
        if (!isShowing()) {
            p.decorView.addView(outer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            outer.requestFocus();
        }
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) outer.getParent()).removeView(outer);
        }
    }

    public void returnData() {
        p.listener.onTimeSelect(cur.getTime(), content);
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }
}
