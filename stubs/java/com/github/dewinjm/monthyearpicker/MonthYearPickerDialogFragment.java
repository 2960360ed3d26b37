// Stand-in written for this project: replaces MonthYearPickerDialogFragment of the library
// com.github.dewinjm:monthyear-picker, which no registry serves.
// A dialog with a month and a year NumberPicker limited to [minDate, maxDate]; OK reports
// (year, zero-based month) to the listener.
package com.github.dewinjm.monthyearpicker;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class MonthYearPickerDialogFragment extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(int year, int monthOfYear);
    }

    private static final String ARG_MONTH = "month";
    private static final String ARG_YEAR = "year";
    private static final String ARG_MIN_DATE = "min_date";
    private static final String ARG_MAX_DATE = "max_date";

    private OnDateSetListener onDateSetListener;

    public static MonthYearPickerDialogFragment getInstance(int month, int year, long minDate, long maxDate) {
        MonthYearPickerDialogFragment fragment = new MonthYearPickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MONTH, month);
        args.putInt(ARG_YEAR, year);
        args.putLong(ARG_MIN_DATE, minDate);
        args.putLong(ARG_MAX_DATE, maxDate);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDateSetListener(OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(args.getLong(ARG_MIN_DATE));
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(args.getLong(ARG_MAX_DATE));
        final int minYear = min.get(Calendar.YEAR);
        final int minMonth = min.get(Calendar.MONTH);
        final int maxYear = max.get(Calendar.YEAR);
        final int maxMonth = max.get(Calendar.MONTH);
        final String[] months = Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12);

        final NumberPicker monthPicker = new NumberPicker(getActivity());
        final NumberPicker yearPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setValue(args.getInt(ARG_YEAR));
        setMonthRange(monthPicker, months, yearPicker.getValue() == minYear ? minMonth : 0,
                yearPicker.getValue() == maxYear ? maxMonth : 11);
        monthPicker.setValue(args.getInt(ARG_MONTH));
        // Only the months inside [minDate, maxDate] can be chosen in the first and last year.
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                setMonthRange(monthPicker, months, newVal == minYear ? minMonth : 0, newVal == maxYear ? maxMonth : 11));

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(monthPicker);
        layout.addView(yearPicker);

        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onDateSetListener != null) {
                        onDateSetListener.onDateSet(yearPicker.getValue(), monthPicker.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private static void setMonthRange(NumberPicker picker, String[] months, int first, int last) {
        int value = picker.getValue();
        picker.setDisplayedValues(null);
        picker.setMinValue(first);
        picker.setMaxValue(last);
        picker.setDisplayedValues(Arrays.copyOfRange(months, first, last + 1));
        picker.setValue(Math.max(first, Math.min(last, value)));
    }
}
