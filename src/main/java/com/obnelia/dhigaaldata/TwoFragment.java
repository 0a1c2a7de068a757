/*
 * Inflates a tab layout, reddens one range of its intro text, shrinks one range in each of nine
 * button labels, and makes every button and txt3 open the dialer with a fixed code filled in.
 * Everything runs once in onCreateView and reads each label back from the layout, so span offsets
 * only fit the exact strings it supplies. The nine button codes share one prefix and differ in the
 * value before '#': 1, 2, 3, 4, 5, 10, 15, 20 and 30.
 */
package com.obnelia.dhigaaldata;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class TwoFragment extends Fragment {
    /**
     * Inflated root, kept as a field. In each onClick, the parameter named `view` shadows it and
     * refers to the clicked widget instead.
     */
    View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container.
        view = inflater.inflate(R.layout.somtel_tab,container,false);
        TextView txtView = view.findViewById(R.id.txt);
        String textv = txtView.getText().toString();
        Spannable spanv = new SpannableString(textv);
        ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.RED);
        // Reddens chars 61 to 66. The intro string must hold at least 67 chars, or setSpan throws
        // IndexOutOfBoundsException; changing the string shifts the highlight.
        spanv.setSpan(fcsRed, 61, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtView.setText(spanv);
        Button btn = view.findViewById(R.id.button);
        String text = btn.getText().toString();
        Spannable span = new SpannableString(text);
        // Each button here gets a single span and no hidden characters: chars 2 to 7 at 60% size.
        // The label needs at least 8 chars.
        span.setSpan(new RelativeSizeSpan(0.6f),2, 8,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn.setText(span);

        Button btn1 = view.findViewById(R.id.button1);
        String text1 = btn1.getText().toString();
        Spannable span1 = new SpannableString(text1);
        span1.setSpan(new RelativeSizeSpan(0.6f),2, 8,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn1.setText(span1);
        Button btn3 = view.findViewById(R.id.button3);
        String text3 = btn3.getText().toString();
        Spannable span3 = new SpannableString(text3);
        span3.setSpan(new RelativeSizeSpan(0.6f),2, 8,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn3.setText(span3);
        Button btn4 = view.findViewById(R.id.button4);
        String text4 = btn4.getText().toString();
        Spannable span4 = new SpannableString(text4);
        span4.setSpan(new RelativeSizeSpan(0.6f),2, 8,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn4.setText(span4);
        Button btn5 = view.findViewById(R.id.button5);
        String text5 = btn5.getText().toString();
        Spannable span5 = new SpannableString(text5);
        span5.setSpan(new RelativeSizeSpan(0.6f),2, 8,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn5.setText(span5);
        Button btn6 = view.findViewById(R.id.button6);
        String text6 = btn6.getText().toString();
        Spannable span6 = new SpannableString(text6);
        // Buttons 6 to 9 use chars 3 to 9 instead, so each of their labels needs at least 10
        // chars.
        span6.setSpan(new RelativeSizeSpan(0.6f),3, 10,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn6.setText(span6);
        Button btn7  = view.findViewById(R.id.button7);
        String text7 = btn7.getText().toString();
        Spannable span7 = new SpannableString(text7);
        span7.setSpan(new RelativeSizeSpan(0.6f),3, 10,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn7.setText(span7);
        Button btn8  = view.findViewById(R.id.button8);
        String text8 = btn8.getText().toString();
        Spannable span8 = new SpannableString(text8);
        span8.setSpan(new RelativeSizeSpan(0.6f),3, 10,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn8.setText(span8);
        Button btn9  = view.findViewById(R.id.button9);
        String text9 = btn9.getText().toString();
        Spannable span9 = new SpannableString(text9);
        span9.setSpan(new RelativeSizeSpan(0.6f),3, 10,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn9.setText(span9);

        btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only fills in the dialer and waits for the user, so no call
                // permission is needed.
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                // Uri.encode keeps digits and '*' and turns '#' into %23, giving
                // "*799*30000000*1%23". Without encoding, '#' would begin a URI fragment and be
                // cut off.
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*1#")));

                // Throws ActivityNotFoundException if no app on the device handles ACTION_DIAL.
                startActivity(intentdial1);
            }
        });
        btn1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*2#")));

                startActivity(intentdial1);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*3#")));

                startActivity(intentdial1);
            }
        });
        btn4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*4#")));

                startActivity(intentdial1);
            }
        });
        btn5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*5#")));

                startActivity(intentdial1);
            }
        });
        btn6.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*10#")));

                startActivity(intentdial1);
            }
        });
        btn7.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*15#")));

                startActivity(intentdial1);
            }
        });
        btn8.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*20#")));

                startActivity(intentdial1);
            }
        });
        btn9.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*30#")));

                startActivity(intentdial1);
            }
        });

        TextView textcall = view.findViewById(R.id.txt3);
        // Attaching the listener makes this TextView clickable. Uri.encode leaves its all-digit
        // number unchanged.
        textcall.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("0610000000")));

                startActivity(intentdial1);
            }
        });

        // Returned to the fragment manager; the listeners live as long as this view does.
        return view;
    }
}
