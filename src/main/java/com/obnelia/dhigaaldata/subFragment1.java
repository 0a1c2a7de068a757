/*
 * Inflates the first page that ThreeFragment adds to its nested pager. It reddens one range of the
 * intro text, shrinks one character range in each of seven button labels, and makes each button
 * and txt3 open the dialer with a fixed code. Two buttons dial codes with two trailing fields
 * after one prefix; the other five share the prefix used by the sibling screens and differ only in
 * the last field. Span offsets are fixed, so they hold only for the layout's own strings.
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

public class subFragment1 extends Fragment {
    /**
     * Inflated root; inside each onClick, the parameter of the same name shadows it.
     */
    View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.hormuud_tab1,container,false);
        TextView txtView = view.findViewById(R.id.txt);
        String textv = txtView.getText().toString();
        Spannable spanv = new SpannableString(textv);
        ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.RED);
        // This page's red range is one char longer, 61 to 67, so its intro string needs at least
        // 68 chars.
        spanv.setSpan(fcsRed, 61, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtView.setText(spanv);
        Button btn7  = view.findViewById(R.id.button7);
        String text7 = btn7.getText().toString();
        Spannable span7 = new SpannableString(text7);
        // Chars 3 to 9 at 60% size; the button7 label needs at least 10 chars.
        span7.setSpan(new RelativeSizeSpan(0.6f),3, 10,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn7.setText(span7);
        Button btn = view.findViewById(R.id.button);
        String text = btn.getText().toString();
        Spannable span = new SpannableString(text);
        // Chars 4 to 11 shrink. Button1 below uses 4 to 9 and button3 uses 2 to 7, so each range
        // must match its own label's length.
        span.setSpan(new RelativeSizeSpan(0.6f),4, 12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn.setText(span);
        Button btn1 = view.findViewById(R.id.button1);
        String text1 = btn1.getText().toString();
        Spannable span1 = new SpannableString(text1);
        span1.setSpan(new RelativeSizeSpan(0.6f),4, 10,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn1.setText(span1);
        Button btn3 = view.findViewById(R.id.button3);
        String text3 = btn3.getText().toString();
        Spannable span3 = new SpannableString(text3);
        span3.setSpan(new RelativeSizeSpan(0.6f),2, 8,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn3.setText(span3);
        Button btn4 = view.findViewById(R.id.button4);
        String text4 = btn4.getText().toString();
        Spannable span4 = new SpannableString(text4);
        // Buttons 4 to 6 share the range 3 to 9 and each need 10 chars.
        span4.setSpan(new RelativeSizeSpan(0.6f),3, 10,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn4.setText(span4);
        Button btn5 = view.findViewById(R.id.button5);
        String text5 = btn5.getText().toString();
        Spannable span5 = new SpannableString(text5);
        span5.setSpan(new RelativeSizeSpan(0.6f),3, 10,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn5.setText(span5);
        Button btn6 = view.findViewById(R.id.button6);
        String text6 = btn6.getText().toString();
        Spannable span6 = new SpannableString(text6);
        span6.setSpan(new RelativeSizeSpan(0.6f),3, 10,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn6.setText(span6);

        btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                // Uri.encode keeps every '*' and encodes only the final '#', giving
                // "*712*610000000*2*7%23".
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*712*610000000*2*7#")));

                // Throws ActivityNotFoundException if nothing handles ACTION_DIAL.
                startActivity(intentdial1);
            }
        });
        btn1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*712*610000000*4*5#")));

                startActivity(intentdial1);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*9#")));

                startActivity(intentdial1);
            }
        });
        btn4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                // Buttons 3 to 6 differ only in the field before '#': 9, 18, 27 and 45.
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*18#")));

                startActivity(intentdial1);
            }
        });
        btn5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*27#")));

                startActivity(intentdial1);
            }
        });
        btn6.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*45#")));

                startActivity(intentdial1);
            }
        });
        btn7.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                // Button7's listener is attached last even though its label is styled first. It
                // dials the same code as TwoFragment's first button.
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("*799*30000000*1#")));

                startActivity(intentdial1);
            }
        });

        TextView textcall = view.findViewById(R.id.txt3);
        // Setting the listener makes txt3 clickable; its plain-digit number passes through
        // Uri.encode unchanged.
        textcall.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentdial1 = new Intent(Intent.ACTION_DIAL);
                intentdial1.setData(Uri.parse("tel:" + Uri.encode("0610000000")));

                startActivity(intentdial1);
            }
        });
        // Handed to the fragment manager; the listeners stay on these widgets while the view
        // exists.
        return view;
    }
}
