package com.quasanex.app.huov7.rebate.view;

import android.app.DatePickerDialog;
import android.content.Context;

public class MDatePikerDialog extends DatePickerDialog {

    /**
     * @param context Parent.
     * @param callBack How parent is notified.
     * @param year The initial year of the dialog.
     * @param monthOfYear The initial month of the dialog.
     * @param dayOfMonth The initial day of the dialog.
     */
    public MDatePikerDialog(Context context,
                                 OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
    }

    public MDatePikerDialog(Context context, int theme,
                                 OnDateSetListener callBack, int year, int monthOfYear,
                                 int dayOfMonth) {
        super(context, theme, callBack, year, monthOfYear, dayOfMonth);
    }

    @Override
    protected void onStop() {
    }
}
