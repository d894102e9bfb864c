/*
 * Shows a "提示" alert dialog from inside its constructor. The three constructors differ only in the
 * button labels and listeners they take. The object keeps no reference, so the dialog cannot be
 * dismissed through it later.
 */
package com.beldalia.driver.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 确认对话框，构造时即显示
 */
public class ProgressUtil {

    /**
     * “取消”关闭，“确定”执行sure
     */
    public ProgressUtil(Context context, String message, DialogInterface.OnClickListener sure) {
        // The null listener makes 取消 simply close the dialog.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", sure)
                .show();
    }

    /**
     * “取消”执行cancel，按钮text执行sure
     */
    public ProgressUtil(Context context, String message, String text,
                        DialogInterface.OnClickListener cancel, DialogInterface.OnClickListener sure) {
        // The caller chooses the positive button's label; 取消 stays the negative button.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", cancel)
                .setPositiveButton(text, sure)
                .show();
    }

    /**
     * 左按钮leftText执行left，右按钮rightText执行right
     */
    public ProgressUtil(Context context, String message, String leftText, String rightText,
                        DialogInterface.OnClickListener left, DialogInterface.OnClickListener right) {
        // The left button is the negative one and the right button is the positive one.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton(leftText, left)
                .setPositiveButton(rightText, right)
                .show();
    }
}
