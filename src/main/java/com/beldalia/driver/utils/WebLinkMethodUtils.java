/*
 * Makes URL links inside a TextView open in the app's own WebViewActivity instead of the default
 * link handler. A single shared instance is set as the TextView's movement method. For each touch
 * it maps the finger position to a character offset and looks for a URLSpan there. Pressing down
 * selects the link text; lifting up starts WebViewActivity with the URL in the "url" extra.
 * Touches that miss a link clear the selection and go to LinkMovementMethod.
 */
package com.beldalia.driver.utils;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

import com.beldalia.driver.activity.WebViewActivity;

public class WebLinkMethodUtils extends LinkMovementMethod{

        /**
         * One shared instance keeps the application Context from the first getInstance call.
         * Later calls return that instance and ignore their own argument; links start
         * WebViewActivity from the touched TextView's context.
         */
        private static WebLinkMethodUtils instance;
        /**
         * Only used as the Intent's package context; the activity is started from the widget's
         * context.
         */
        private Context context;

        public static MovementMethod getInstance(Context context){
            if (instance==null){
                instance=new WebLinkMethodUtils(context);
            }
            return instance;
        }

        private WebLinkMethodUtils(Context context){
            // The application context is stored so the shared instance does not hold an Activity
            // alive.
            this.context=context.getApplicationContext();
        }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event){
        int action=event.getAction();
        // Only down and up are handled here; move and cancel go straight to the parent class.
        if (action==MotionEvent.ACTION_UP||action==MotionEvent.ACTION_DOWN){
            //将当前手指的触屏坐标转换为textview上的坐标
            int x=(int)event.getX();
            int y=(int)event.getY();
            // Removing padding and adding scroll turns view coordinates into layout coordinates,
            // so taps on a scrolled TextView still hit the right character.
            x-=widget.getTotalPaddingLeft();
            y-=widget.getTotalPaddingTop();
            //加上滚动偏移
            x+=widget.getScrollX();
            y+=widget.getScrollY();
            //拿到动态布局的类
            Layout layout=widget.getLayout();
            //根据对应的文本显示得到这两个坐标获得对应的字符位置
            int off=layout.getOffsetForHorizontal(layout.getLineForVertical(y),x);
            //获取字符位置对应的URLSpan对象
            URLSpan[] urlSpans=buffer.getSpans(off,off,URLSpan.class);
            // When several spans cover the offset, only the first one returned is used.
            if (urlSpans.length!=0){
                if (action==MotionEvent.ACTION_UP){
                    //抬起时在应用内打开链接
                    Log.i("-------------", "onTouchEvent: " +urlSpans[0].getURL());
                    Intent intent = new Intent(context,WebViewActivity.class);
                    intent.putExtra("url",urlSpans[0].getURL());
                    // Returning true after both down and up keeps the parent class from also
                    // running the link on release.
                    widget.getContext().startActivity(intent);
                }else if (action==MotionEvent.ACTION_DOWN){
                //按下时选中这个span
                  Selection.setSelection(buffer,buffer.getSpanStart(urlSpans[0]),buffer.getSpanEnd(urlSpans[0]));
                }
                //返回true表示已处理该事件
               return true;
            }else{
                //没有点中链接时清除选中状态
                Selection.removeSelection(buffer);
            }
        }
        //交给父类处理
        return super.onTouchEvent(widget, buffer, event);
    }
}
