// Stands in for ElegantNumberButton (com.cepheuen.elegantnumberbutton.view.ElegantNumberButton): "−", the number (from 1) and "+".
package com.cepheuen.elegantnumberbutton.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ElegantNumberButton extends LinearLayout {

    private int number = 1;
    private TextView numberView;

    public ElegantNumberButton(Context context) {
        this(context, null);
    }

    public ElegantNumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        numberView = new TextView(context);
        addView(button("-", -1));
        addView(numberView);
        addView(button("+", 1));
        show(1);
    }

    private Button button(String text, int step) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> show(Math.max(1, number + step)));
        return button;
    }

    private void show(int value) {
        number = value;
        numberView.setText(String.valueOf(value));
    }

    public String getNumber() {
        return String.valueOf(number);
    }
}
