/*
 * Shows a list of ten identical contact rows, where long-pressing a row opens a small popup with
 * two actions next to the finger. Each row's touch listener stores the raw screen point in downX
 * and downY, and showPopupWindow reads it later, so the touch must be seen before the long click
 * fires. The popup flips above or left of the finger when the press is in the lower or right half
 * of the screen.
 */
package com.caltavia.aegis.android.ui.splash.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caltavia.aegis.android.R;

public class TestActivity extends AppCompatActivity {

    /**
     * Last touch-down point in raw screen pixels, shared between the row touch listener and
     * showPopupWindow.
     */
    int downX, downY;
    int screenWidth, screenHeight;

    PopupWindow mPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // Screen size used to pick which side of the finger the popup opens on.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        ListView mLvlv = findViewById(R.id.lvlv);
        mLvlv.setAdapter(new MyAdap());
    }

    private void showPopupWindow(View v) {
        mPopupWindow = new PopupWindow(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // A background, here fully transparent, together with outside touch and focus, lets a tap
        // outside dismiss the popup.
        ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
        mPopupWindow.setBackgroundDrawable(colorDrawable);
        //给popupWindow添加布局文件

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_edit, null);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes both popup items are TextViews.
                Toast.makeText(v.getContext(), "Click " + ((TextView) v).getText(), Toast.LENGTH_SHORT).show();
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        };

        contentView.findViewById(R.id.mTvUpdate).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.mTvDelete).setOnClickListener(onClickListener);
        mPopupWindow.setContentView(contentView);

        int[] location = new int[2];
        // measure(0, 0) passes UNSPECIFIED specs, so the content's natural size is known before
        // the popup is shown.
        contentView.measure(0, 0);
        int popupHeight = contentView.getMeasuredHeight();    //  获取测量后的高度
        int popupWidth = contentView.getMeasuredWidth();    //  获取测量后的宽度

        // Example: screen 1080 x 1920, press at (900, 1500), popup 400 x 300 gives y = 1500 - 300
        // = 1200 and x = 900 - 400 = 500, then 520 after the 20 pixel shift.
        if (downY > screenHeight / 2) {
            location[1] = downY - popupHeight;
        } else {
            location[1] = downY;
        }

        if (downX > screenWidth / 2) {
            location[0] = downX - popupWidth;
        } else {
            location[0] = downX;
        }
        location[0]+=20;

        //显示PopupWindow
        mPopupWindow.showAtLocation(v, Gravity.START | Gravity.TOP, location[0], location[1]);
    }

    class MyAdap extends BaseAdapter {
        @Override
        public int getCount() {
            return 10;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            View liView = View.inflate(TestActivity.this, R.layout.recylerview_contact_item, null);

            final RelativeLayout root = liView.findViewById(R.id.mRelRoot);

            root.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    downX = (int) motionEvent.getRawX();
                    downY = (int) motionEvent.getRawY();
                    // Returning false leaves the event unconsumed, so the row's long-click
                    // detection still runs.
                    return false;
                }
            });

            root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopupWindow(root);
                    return false;
                }
            });

            return liView;
        }
    }
}
