package com.android.billingclient.api;

import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

/** Play Billing ProxyBillingActivityV2 (not served), part of the Play Billing stand-in: resultReceiver gets the flow's result. */
public class ProxyBillingActivityV2 extends ComponentActivity {
    public ResultReceiver resultReceiver;
}
