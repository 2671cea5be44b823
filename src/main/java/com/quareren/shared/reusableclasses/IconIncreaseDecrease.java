/*
 * A View subclass adding no behaviour, with only the (Context, AttributeSet) constructor that
 * layout inflation calls.
 */
package com.quareren.shared.reusableclasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IconIncreaseDecrease extends View {

    public IconIncreaseDecrease(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
