// Stand-in for the ad service's banner view (ads are not rebuilt): an empty banner area that keeps its request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import t2.f_2;

public class AdView extends View {

    public f_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(f_2 request) {
        this.request = request;
    }
}
