/*
 * Receives the UC SDK's payment outcome and forwards it to the game through InterfaceIAP. Status 0
 * reports 0, -10 and -500 report 1, and any other status reports nothing. The adapter and activity
 * sit in static fields, so each new instance replaces them for all instances.
 */
package org.cocos2dx.MyGame.uc;

import android.app.Activity;
import android.content.Context;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.info.OrderInfo;

import org.cocos2dx.plugin.InterfaceIAP;

public class IAPUcResult implements UCCallbackListener<OrderInfo>{
	private static InterfaceIAP.IAPAdapter mIapAdapter = null;
	private static Activity mContext = null;
	public IAPUcResult(Context context, InterfaceIAP.IAPAdapter adapter) {
		mContext = (Activity)context;
		mIapAdapter = adapter;
	}
	
	
	@Override
	public void callback(int statuscode, OrderInfo orderInfo) {
		if(statuscode == -10) {
			InterfaceIAP.onPayResult(mIapAdapter, 1,"");
		} 
		if(statuscode == 0) {
		    if (orderInfo != null) {
		    	String orderId = orderInfo.getOrderId();//订单完成回调结果
		        float orderAmount = orderInfo.getOrderAmount();
		        int payWay = orderInfo.getPayWay();
		        String payWayName = orderInfo.getPayWayName();
		        // Order details are only printed to standard output and are not passed on to the
		        // game.
		        System.out.print(orderId + "," + orderAmount + "," + payWay + "," + payWayName);
		    }
			InterfaceIAP.onPayResult(mIapAdapter, 0,"");
		}
		if(statuscode == -500) {
			InterfaceIAP.onPayResult(mIapAdapter, 1,"");
		} 
	}
	

    
}
