/*
 * Builds and shows one popup window at a time through a lazily created singleton. A caller chains
 * getInstance(), a makePopupWindow overload, optionally setOnDissmissListener, then
 * showLocationWithAnimation. Make must come first, as show reads the window and context it stores.
 * Showing dims the host window to half alpha, and the dismiss callback restores full alpha before
 * notifying the listener. The stored context must be an Activity, since show and dismiss cast it.
 */
package com.caltavia.aegis.android.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopWindowUtil {
	
	private static PopWindowUtil instance;
	
	/**
	 * Replaced on every make call; a window built earlier is no longer reachable through this
	 * class.
	 */
	private PopupWindow mPopupWindow;
	
	/**
	 * Read when dismissal happens, so whichever listener is set at that moment is called.
	 */
	private OnDissmissListener mListener;
	
	private Context context;
	
	 private PopWindowUtil() {
		
	}
	 
	 public static  PopWindowUtil getInstance(){
		 if (instance == null) {
				// The second null check inside the lock stops two threads that both saw null from
				// each creating an instance.
				synchronized (PopWindowUtil.class){
					if(instance == null){
						instance = new PopWindowUtil();
					}
				}
			}
			return instance;
	 }
	 
	 /**
	  * Returns null until a makePopupWindow overload has run.
	  */
	 public PopupWindow getmPopupWindow(){
		 return mPopupWindow;
	 }

	/**
	 * 初始化popupwindow，宽度为屏幕宽度的70%
	 * @param context 上下文对象
	 * @param view 显示的视图
	 * @param color 背景颜色
	 */
	public PopWindowUtil makePopupWindow(Context context,View view,int color) {
		this.context=context;
		DisplayMetrics metric = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metric);
		int screenWidth=metric.widthPixels;
		mPopupWindow=new PopupWindow(context);
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(color));
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Width is 70% of the screen width in pixels, truncated: a 1080 px screen gives 756 px.
		// Height is not set by this overload.
		mPopupWindow.setWidth((int)(screenWidth*0.7));
		mPopupWindow.setContentView(view);
		mPopupWindow.setClippingEnabled(false);
//设置popupwindow能够获取到焦点
		mPopupWindow.setFocusable(true);
		// 设置可以触摸
		mPopupWindow.setTouchable(true);
		// 设置可以点击弹窗外部取消弹窗
		mPopupWindow.setOutsideTouchable(true);
		// Returns the singleton so the calls can be chained.
		return instance;
	}

	/**
	 * 初始化popupwindow
	 * @param context 上下文对象
	 * @param view 显示的视图
	 */
	public PopWindowUtil makePopupWindow(Context context, View view, int width, int height, int color) {
		this.context=context;
		DisplayMetrics metric = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metric);
		mPopupWindow=new PopupWindow(context);
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(color));
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Width and height are used exactly as passed, in pixels.
		mPopupWindow.setWidth(width);
		mPopupWindow.setHeight(height);
		mPopupWindow.setContentView(view);
		mPopupWindow.setClippingEnabled(false);
//设置popupwindow能够获取到焦点
		mPopupWindow.setFocusable(true);
		// 设置可以触摸
		mPopupWindow.setTouchable(true);
		// 设置可以点击弹窗外部取消弹窗
		mPopupWindow.setOutsideTouchable(true);
		return instance;
	}
	
	/**
	 * 居中显示popupwindow
	 * @param parent 显示位置
	 * @return 用以关闭popupwindow
	 */
	public PopupWindow showLocationWithAnimation(View parent) {
		// Centers the popup by delegating with Gravity.CENTER.
		showLocationWithAnimation(parent, Gravity.CENTER);
		return mPopupWindow;
	}

	/**
	 * 显示popupwindow，并将背景变暗
	 * @param parent 显示位置
	 * @param gravity 对齐方式
	 * @return 用以关闭popupwindow
	 */
	public PopupWindow showLocationWithAnimation(View parent, int gravity) {
		WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
		// Half alpha on the activity window fades everything behind the popup and stays until the
		// dismiss listener resets it.
		lp.alpha=0.5f;
		((Activity)context).getWindow().setAttributes(lp);
		
		int x = 0;
		int y = 0;

		int[] location = new int[2];
		parent.getLocationOnScreen(location);
		
		// With zero offsets, the position comes from gravity alone, relative to the window holding
		// parent.
		mPopupWindow.showAtLocation(parent, gravity,x, y);

		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				// 关闭时恢复背景亮度
				WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
				// Alpha 1 undoes the dim before the caller's listener runs.
				lp.alpha=1f;
				((Activity)context).getWindow().setAttributes(lp);
				
				if(mListener!=null) {
					mListener.dissmiss();
				}
			}
		});
		return mPopupWindow;
	}
	
	public PopWindowUtil setOnDissmissListener(OnDissmissListener listener){
		this.mListener=listener;
		return instance;
	}
	
	public interface OnDissmissListener{
		public void dissmiss();
	}


}
